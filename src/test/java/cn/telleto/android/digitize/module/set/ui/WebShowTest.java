package cn.telleto.android.digitize.module.set.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import cn.telleto.android.digitize.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web show page (nothing in the app starts it: the host starts it with its intent). */
@RunWith(RobolectricTestRunner.class)
public class WebShowTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    /** Once its page has loaded, the page is told the app's version (the manifest's version name). */
    @Test
    public void aLoadedPageIsToldTheAppVersion() throws Exception {
        Activity home = AppDriver.home();
        String url = "https://localhost/about.html";
        home.startActivity(new Intent(home, WebShowActivity.class).putExtra("extra_show_url", url));
        WebShowActivity page = (WebShowActivity) AppDriver.next();
        WebView web = page.getWebView();
        shadowOf(web).getWebViewClient().onPageFinished(web, url);             // the page has loaded
        assertEquals("javascript:refreshAppVersion({\"version\":\"V 1.0.0\"});", shadowOf(web).getLastLoadedUrl());
    }
}
