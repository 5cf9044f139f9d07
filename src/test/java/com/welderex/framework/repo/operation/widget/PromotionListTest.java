package com.welderex.framework.repo.operation.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.repo.db.pojo.AppPromotionInfo;
import com.welderex.framework.repo.operation.api.PromotionManager;
import com.welderex.framework.repo.web.js.AppBaseJsInterface;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The message centre from the home toolbar, and the toolbar's unread mark. */
@RunWith(RobolectricTestRunner.class)
public class PromotionListTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    /** A message of the message centre's list (position 2), as the server sends it. */
    static AppPromotionInfo message(String nid) {
        AppPromotionInfo info = new AppPromotionInfo();
        info.nid = nid;
        info.type = 2;
        info.title = "Message " + nid;
        return info;
    }

    /** The home comes to the front again (Android pauses and resumes it), and its mark is waited for. */
    static View markAfterResume(Activity home, int expected) throws Exception {
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "test"));
        View mark = home.findViewById(R.id.iv_alert_point);
        for (int i = 0; i < 20 && mark.getVisibility() != expected; i++) {
            AppDriver.settle();                                                 // the mark is worked out off the main thread
        }
        return mark;
    }

    /** A message not seen shows the mark; viewing the list clears it; a new message sets it again. */
    @Test
    public void viewingTheMessagesClearsTheUnreadMark() throws Exception {
        Activity home = AppDriver.home();
        PromotionManager.setPromotions(Arrays.asList(message("n1")));
        assertEquals(View.VISIBLE, markAfterResume(home, View.VISIBLE).getVisibility());

        AppDriver.tap(home, "iv_toolbar_alert");
        Activity list = AppDriver.next();
        assertTrue(String.valueOf(list), list instanceof AppPromotionListActivity);
        RecyclerView rows = list.findViewById(R.id.e);
        for (int i = 0; i < 20 && rows.getAdapter().getItemCount() == 0; i++) {
            AppDriver.settle();                                                 // the list is read off the main thread
        }
        assertEquals(1, rows.getAdapter().getItemCount());
        View page = list.getWindow().getDecorView();                            // laid out on a phone window: the row is drawn
        page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 480, 800);
        assertEquals(1, rows.getChildCount());
        list.finish();
        assertEquals(View.GONE, markAfterResume(home, View.GONE).getVisibility());

        PromotionManager.setPromotions(Arrays.asList(message("n1"), message("n2")));
        assertEquals(View.VISIBLE, markAfterResume(home, View.VISIBLE).getVisibility());
    }

    /** The script bridge of the promotion page the app opened last (a promotion's url opens it). */
    static AppBaseJsInterface pageScript() throws Exception {
        ViewGroup web = AppDriver.next().findViewById(R.id.promotion_web_container);
        return (AppBaseJsInterface) shadowOf((WebView) web.getChildAt(0)).getJavascriptInterface("android");
    }

    /** A promotion page's script reads back, by its key list, a value it stored. */
    @Test
    public void aPromotionPageReadsBackWhatItStored() throws Exception {
        PromotionManager.launchPromotion(AppDriver.home(), Collections.singletonMap("url", "https://localhost/p.html"));
        AppBaseJsInterface script = pageScript();
        script.setStorage("{\"key\":\"level\",\"value\":\"7\"}");
        script.getStorage("{\"data\":[\"level\"],\"successCallback\":\"onValue\"}");
        AppDriver.settle();
        assertEquals("javascript:onValue({\"level\":\"7\"})", shadowOf(script.webView).getLastEvaluatedJavascript());
    }

    /** A promotion page opened from another one exits the app: every page closes, the first promotion page too. */
    @Test
    public void exitingFromASecondPromotionPageClosesTheFirst() throws Exception {
        PromotionManager.launchPromotion(AppDriver.home(), Collections.singletonMap("url", "https://localhost/p.html"));
        AppBaseJsInterface first = pageScript();
        first.openNativeActivity("{\"clickType\":\"url\",\"url\":\"https://localhost/q.html\"}");
        AppBaseJsInterface second = pageScript();
        second.exitApp();
        assertTrue(first.getActivity().isFinishing() && second.getActivity().isFinishing());
    }
}
