package com.welderex.policy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.dict.ui.SearchSuggestionFragment;
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppEnvApi;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The feedback page, from the home toolbar or with a preset text; feedback.php refuses (no server) or answers on a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFromAppTest {

    final MockWebServer server = new MockWebServer();

    @After
    public void end() throws Exception {
        server.shutdown();
        AppDriver.endProcess();
    }

    /** The feedback server refuses: the message stays in the input and the user is told. */
    @Test
    public void feedbackThatCannotBeSentStaysInTheInput() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "iv_toolbar_feedback");
        Activity feedback = AppDriver.next();
        assertTrue(String.valueOf(feedback), feedback instanceof UserFeedBackActivity);
        EditText input = feedback.findViewById(R.id.et_input);
        input.setText("A word is missing");
        AppDriver.tap(feedback, "btn_commit");
        AppDriver.settle();
        for (int i = 0; i < 20 && ShadowToast.shownToastCount() == 0; i++) {
            AppDriver.settle();                                        // the server's refusal comes off the main thread
        }
        assertEquals("A word is missing", input.getText().toString());
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    /** The next feedback.php request within [millis], or null; other requests are skipped. */
    RecordedRequest nextFeedback(long millis) throws Exception {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            RecordedRequest r = server.takeRequest(100, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().contains("feedback.php")) return r;
        }
        return null;
    }

    /** A finger's tap on [view] (down, then up), which a disabled view ignores. */
    static void touch(View view) throws Exception {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        AppDriver.settle();
    }

    /** The server answers feedback.php (the answers so far, a message sent), nothing else. */
    private void serveFeedback() {
        server.setDispatcher(new okhttp3.mockwebserver.QueueDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("feedback.php")
                        ? new MockResponse().setBody("{\"state\":1}") : new MockResponse().setResponseCode(404);
            }
        });
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
    }

    /** A fresh feedback page with nothing typed: the send button is off and a tap on it sends nothing. */
    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        serveFeedback();
        Activity home = AppDriver.home();
        AppDriver.tap(home, "iv_toolbar_feedback");
        Activity feedback = AppDriver.next();
        assertTrue(nextFeedback(10_000) != null);                      // the page asks for the answers so far
        while (nextFeedback(500) != null) { }
        View send = feedback.findViewById(R.id.btn_commit);
        assertFalse(send.isEnabled());
        touch(send);
        assertEquals(null, nextFeedback(1_000));
    }

    /** The suggestion page's feedback call ("suggest adding" the searched text) opens the page with that text, which is sent. */
    @Test
    public void aPresetTextShowsInTheInputAndIsSent() throws Exception {
        serveFeedback();
        Activity home = AppDriver.home();
        AppDriver.tap(home, "search_text");
        WordSearchActivity search = (WordSearchActivity) AppDriver.next();
        ((EditText) search.findViewById(R.id.search_view)).setText("hao");
        AppDriver.settle();
        SearchSuggestionFragment results = search.getSuggestionFragment();
        results.getJsInterface().getOnWebLoadingListener().onFeedback("hao");
        Activity feedback = AppDriver.next();
        assertTrue(String.valueOf(feedback), feedback instanceof UserFeedBackActivity);
        EditText input = feedback.findViewById(R.id.et_input);
        String preset = input.getText().toString();
        assertTrue(preset, preset.endsWith("hao"));
        assertTrue(nextFeedback(10_000) != null);                      // the page asks for the answers so far
        while (nextFeedback(500) != null) { }
        touch(feedback.findViewById(R.id.btn_commit));
        RecordedRequest sent = nextFeedback(10_000);
        assertTrue(sent != null);
        assertEquals(preset, new JSONObject(sent.getBody().readUtf8()).getString("content"));
    }
}
