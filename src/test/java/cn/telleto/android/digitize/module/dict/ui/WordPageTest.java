package cn.telleto.android.digitize.module.dict.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.home.ui.DictionaryTabTest;
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogShareContent;
import cn.telleto.android.digitize.widgets.dialog.DialogWordShowForChn;

import com.welderex.framework.api.WelderexAppEnvApi;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The word page: the word's entry from the app server, shown through the page template. */
@RunWith(RobolectricTestRunner.class)
public class WordPageTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void end() throws Exception {
        server.shutdown();
        AppDriver.endProcess();
    }

    /** The app server answers a word query (getdict.php, its uwid in "q") with the entry of that uwid. */
    private void serve(String... entries) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    String body = request.getBody().readUtf8();
                    String uwid = body.startsWith("{") ? new JSONObject(body).optString("q") : "";
                    for (String entry : entries) {
                        if (request.getPath().contains("getdict.php") && new JSONObject(entry).optString("uwid").equals(uwid)) {
                            return new MockResponse().setBody(new JSONObject().put("state", 1).put("data", entry).toString());
                        }
                    }
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
    }

    private static final String HAO = "{\"uwid\":\"1001\",\"word\":\"好\",\"pinyin\":\"hǎo\",\"mdef\":[\"优点多的\"]}";

    /** The HTML the page's web view is served for the address it was told to load. */
    static String shownPage(WordPageFragment word) throws Exception {
        String url = shadowOf(word.getWebView()).getLastLoadedUrl();
        try (InputStream in = word.onRequest(url)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void hotWordPageShowsTheWordsEntry() throws Exception {
        serve(HAO);
        WordPagesActivity page = DictionaryTabTest.openHao();
        for (int i = 0; i < 20 && shadowOf(page.getPagerAdapter().getFragmentCache().get("1001").getWebView()).getLastLoadedUrl() == null; i++) {
            AppDriver.settle();                                              // the entry is asked for off the main thread
        }
        String html = shownPage(page.getPagerAdapter().getFragmentCache().get("1001"));
        assertTrue(html, html.contains("好") && html.contains("hǎo") && html.contains("优点多的"));
    }

    @Test
    public void withoutTheServerThePageOffersReload() throws Exception {
        WordPagesActivity page = DictionaryTabTest.openHao();
        View word = page.getPagerAdapter().getFragmentCache().get("1001").requireView();
        for (int i = 0; i < 20 && word.findViewById(R.id.tv_reload).getVisibility() != View.VISIBLE; i++) {
            AppDriver.settle();                                              // the request fails off the main thread
        }
        assertEquals(View.VISIBLE, word.findViewById(R.id.tv_reload).getVisibility());
        assertEquals(View.GONE, word.findViewById(R.id.swip_content_view).getVisibility());
    }

    /** The page's stroke part asks to share the stroke order: the share sheet shows the stroke page with the word's strokes. */
    @Test
    public void strokeShareShowsTheStrokePageWithTheWordsStrokes() throws Exception {
        DictionaryTabTest.lexicon("swg_xhzd.svg", "好", "<svg>hao-strokes</svg>");
        WordPagesActivity page = DictionaryTabTest.openHao();
        page.getPagerAdapter().getFragmentCache().get("1001").getJsInterface().tellNative("{\"shareBishun\":\"1\",\"key\":\"好\"}");
        AppDriver.settle();
        DialogShareContent sheet = (DialogShareContent) page.getSupportFragmentManager().findFragmentByTag("DialogShareContent");
        WebView stroke = (WebView) ((ViewGroup) sheet.requireView().findViewById(R.id.ll_content)).getChildAt(0);
        String url = shadowOf(stroke).getLastLoadedUrl();
        assertEquals("https://localhost/" + WordPageJsInterface.Companion.getWORD_STROKE_SHARE_HTML(), url);
        shadowOf(stroke).getWebViewClient().onPageFinished(stroke, url);  // the page has loaded
        AppDriver.settle();
        assertTrue(shadowOf(stroke).getLastEvaluatedJavascript(), shadowOf(stroke).getLastEvaluatedJavascript().contains("hao-strokes"));
    }

    /** The toolbar's share opens the share sheet over the page; closing it shows the word's page again. */
    @Test
    public void afterTheShareSheetClosesThePageShowsTheWordAgain() throws Exception {
        serve(HAO);
        WordPagesActivity page = DictionaryTabTest.openHao();
        WordPageFragment word = page.getPagerAdapter().getFragmentCache().get("1001");
        AppDriver.tap(page, "iv_word_share");
        AppDriver.settle();
        DialogShareContent sheet = (DialogShareContent) page.getSupportFragmentManager().findFragmentByTag("DialogShareContent");
        sheet.requireView().findViewById(R.id.iv_close).performClick();  // the sheet's close button
        AppDriver.settle();
        ViewGroup content = word.requireView().findViewById(R.id.swipe_target);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) == word.getWebView());
        for (int i = 0; i < 20 && shadowOf(word.getWebView()).getLastLoadedUrl() == null; i++) {
            AppDriver.settle();                                              // the entry is asked for off the main thread
        }
        assertTrue(shownPage(word).contains("优点多的"));
    }

    /** A member-only part of the page asks an unpaid user to buy. */
    @Test
    public void memberPartAsksAnUnpaidUserToBuy() throws Exception {
        WordPagesActivity page = DictionaryTabTest.openHao();
        page.getPagerAdapter().getFragmentCache().get("1001").getJsInterface().tellNative("{\"type\":\"dialog_vip\",\"state\":\"0\"}");
        AppDriver.settle();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("DialogPurchase") != null);
    }

    /** Tapping a word in the page's text looks it up and shows that word's explanation popup. */
    @Test
    public void tappedWordShowsItsExplanationPopup() throws Exception {
        DictionaryTabTest.lexicon("swg_xhzd.dict", "好", HAO);  // the word's entry, under the word as the tap finds it
        WordPagesActivity page = DictionaryTabTest.openHao();
        page.getPagerAdapter().getFragmentCache().get("1001").getJsInterface().popupDict("{\"prevText\":\"\",\"nextText\":\"好\"}");
        AppDriver.settle();
        DialogWordShowForChn popup = (DialogWordShowForChn) page.getSupportFragmentManager().findFragmentByTag("DialogWordShowForChn");
        TextView word = popup.requireView().findViewById(R.id.tv_word);
        assertEquals("好", word.getText().toString());
    }

    /** The page's footer label opens the entry's next word in a second page; the previous-word button goes back. */
    @Test
    public void nextWordShowsTheSecondWordsPageAndPreviousGoesBack() throws Exception {
        String next = "{\"uwid\":\"1002\",\"word\":\"号\",\"pinyin\":\"hào\"}";
        DictionaryTabTest.lexicon("swg_xhzd.dict", "1001", "{\"uwid\":\"1001\",\"word\":\"好\",\"pinyin\":\"hǎo\",\"next\":\"1002\"}");
        DictionaryTabTest.lexicon("swg_xhzd.dict", "1002", next);
        DictionaryTabTest.lexicon("swg_xhzd.sugg", "hot_words", "1001");
        serve(HAO, next);
        WordPagesActivity page = DictionaryTabTest.openFirstHotWord();
        for (int i = 0; i < 20 && page.getPagerAdapter().getFragmentCache().get("1001").getSecondaryWord() == null; i++) {
            AppDriver.settle();                                              // the footer's next word comes after the entry, off the main thread
        }
        page.getPagerAdapter().getFragmentCache().get("1001").getLoadMoreFooter().performClick();
        AppDriver.settle();
        assertEquals("1002", page.getCurrentUwid());
        for (int i = 0; i < 20 && shadowOf(page.getPagerAdapter().getFragmentCache().get("1002").getWebView()).getLastLoadedUrl() == null; i++) {
            AppDriver.settle();                                              // the entry is asked for off the main thread
        }
        String html = shownPage(page.getPagerAdapter().getFragmentCache().get("1002"));
        assertTrue(html, html.contains("号"));
        AppDriver.tap(page, "iv_pre_word");
        AppDriver.settle();
        assertEquals("1001", page.getCurrentUwid());
    }

    /** An entry whose original uwid is stored empty opens on its own uwid. */
    @Test
    public void emptyOriginalUwidKeepsTheWordsOwnUwid() throws Exception {
        DictionaryTabTest.lexicon("swg_xhzd.dict", "1001", "{\"uwid\":\"1001\",\"word\":\"好\",\"pinyin\":\"hǎo\",\"orgUwid\":\"\"}");
        DictionaryTabTest.lexicon("swg_xhzd.sugg", "hot_words", "1001");
        WordPagesActivity page = DictionaryTabTest.openFirstHotWord();
        assertEquals("1001", page.getCurrentUwid());
    }

    /** The toolbar's content button switches its icon (and the pages' contents). */
    @Test
    public void contentButtonSwitchesTheContents() throws Exception {
        WordPagesActivity page = DictionaryTabTest.openHao();
        android.widget.ImageView button = page.findViewById(R.id.iv_content_show);
        int before = shadowOf(button.getDrawable()).getCreatedFromResId();
        button.performClick();
        assertTrue(before != shadowOf(button.getDrawable()).getCreatedFromResId());
    }
}
