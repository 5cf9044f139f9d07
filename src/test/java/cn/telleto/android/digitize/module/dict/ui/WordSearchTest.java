package cn.telleto.android.digitize.module.dict.ui;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.home.ui.DictionaryTabTest;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppEnvApi;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Typed search: the result page lists the lexicon's words for the typed text; a result opens its word page. */
@RunWith(RobolectricTestRunner.class)
public class WordSearchTest {

    @After
    public void end() throws Exception {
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
}
