package cn.telleto.android.digitize.module.dict.ui;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.home.ui.DictionaryTabTest;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppEnvApi;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Typed search: the result page lists the lexicon's words for the typed text; a result opens its word page. */
@RunWith(RobolectricTestRunner.class)
public class WordSearchTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void end() throws Exception {
        server.shutdown();
        AppDriver.endProcess();
    }

    @Test
    public void typedTextListsItsWordsAndAResultOpensItsPage() throws Exception {
        DictionaryTabTest.installHao();
        DictionaryTabTest.lexicon("swg_xhzd.sugg", "hao", "1001");  // the suggestion entry of the typed pinyin
        Activity home = AppDriver.home();
        AppDriver.tap(home, "search_text");
        WordSearchActivity search = (WordSearchActivity) AppDriver.next();
        ((EditText) search.findViewById(R.id.search_view)).setText("hao");
        AppDriver.settle();
        SearchSuggestionFragment results = search.getSuggestionFragment();
        String gtype = String.valueOf(WelderexAppEnvApi.getGtypeId());
        // the result page asks for the words of the typed text, as its script does
        String answer;
        try (InputStream in = results.onRequest("https://localhost/getsuggdict.php?qs[]=hao&dtype=" + gtype)) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertEquals("1001", new JSONObject(answer).getJSONObject("data").getJSONObject(gtype).getString("hao"));
        results.getJsInterface().findWordByUwid("{\"uwid\":\"1001\"}");  // the user taps that result
        AppDriver.settle();
        Activity word = AppDriver.next();
        assertTrue(String.valueOf(word), word instanceof WordPagesActivity);
        assertEquals("1001", ((WordPagesActivity) word).getCurrentUwid());
    }

    /**
     * Home -> handwriting: the search page shows its handwriting panel; drawn strokes get the recogniser's candidates
     * (hcr/recognize) and a tapped candidate is searched.
     */
    @Test
    public void aHandwrittenCandidateIsSearched() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("hcr/recognize")
                        ? new MockResponse().setBody("{\"state\":1,\"chars\":[\"好\",\"女\"]}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        Activity home = AppDriver.home();
        AppDriver.tap(home, "iv_hand_write");
        WordSearchActivity search = (WordSearchActivity) AppDriver.next();
        HandWritingFragment panel = search.getHandWritingFragment();
        assertTrue(panel != null && panel.isAdded());                        // the handwriting panel shows

        View canvas = panel.requireView().findViewById(R.id.hand_canvas);
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 40, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 40, 40, 0));
        for (int i = 0; i < 20 && panel.getAdapter().getData().size() != 2; i++) {
            AppDriver.settle();                                              // recognised by the server off the main thread
        }
        assertEquals(Arrays.asList("好", "女"), panel.getAdapter().getData());

        RecyclerView candidates = panel.requireView().findViewById(R.id.recycle_view);
        candidates.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        candidates.layout(0, 0, 480, candidates.getMeasuredHeight());
        candidates.getChildAt(0).performClick();                             // the user taps 好
        AppDriver.settle();
        assertEquals("好", ((EditText) search.findViewById(R.id.search_view)).getText().toString());
        assertEquals(2, search.getSearchType());                             // searched as handwriting
        assertTrue(search.getSuggestionFragment() != null && search.getSuggestionFragment().isAdded());
    }

    /** The result page the search loads is the app's own list page, which asks the app for the typed text's words. */
    @Test
    public void theResultPageIsServedFromTheAppsAssets() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "search_text");
        WordSearchActivity search = (WordSearchActivity) AppDriver.next();
        ((EditText) search.findViewById(R.id.search_view)).setText("hao");
        AppDriver.settle();
        SearchSuggestionFragment results = search.getSuggestionFragment();
        String page;
        try (InputStream in = results.onRequest(shadowOf(results.getWebView()).getLastLoadedUrl())) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("getsuggdict.php") && page.contains("findWordByUwid"));
    }

    /** On the search page the handwriting key opens its panel with a keyboard's height, though no keyboard was measured yet. */
    @Test
    public void theHandwritingKeyOpensItsPanelWithAHeight() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "search_text");
        WordSearchActivity search = (WordSearchActivity) AppDriver.next();
        AppDriver.tap(search, "iv_input_hand_writing");
        AppDriver.settle();
        assertTrue(search.getInputPanelFragment().getBinding().inputPanel.getLayoutParams().height > 0);
    }
}
