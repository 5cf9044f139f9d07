package cn.telleto.android.digitize.module.set.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.framework.repo.db.pojo.AppAccountInfo;

import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity;
import cn.telleto.android.digitize.module.home.ui.DictionaryTabTest;
import cn.telleto.android.digitize.module.home.ui.BriefInterpretationActivity;
import cn.telleto.android.digitize.module.set.QuickSearchActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import welderex.hub.HistoryDbUtils;

/** Settings, reached from the home toolbar's settings icon and the "Settings" row of the user's page. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void end() throws Exception {
        server.shutdown();
        WelderexAppAccountApi.quitCurrentAccount();
        WelderexAppEnvApi.setGtypeId(21003);
        AppDriver.endProcess();
    }

    static Activity openSettings() throws Exception {
        return openSettings(AppDriver.home());
    }

    static Activity openSettings(Activity home) throws Exception {
        AppDriver.tap(home, "iv_toolbar_setting");
        Activity mine = AppDriver.next();
        AppDriver.tap(mine, "tv_setting");
        Activity settings = AppDriver.next();
        assertTrue(String.valueOf(settings), settings instanceof SettingActivity);
        return settings;
    }

    @Test
    public void chosenFontSizeIsKept() throws Exception {
        Activity settings = openSettings();
        AppDriver.tap(settings, "setting_font_size");
        row(AppDriver.next(), 0).itemView.performClick();   // the smallest size

        AppDriver.tap(settings, "setting_font_size");   // opened again: the check mark is on the first row only
        Activity again = AppDriver.next();
        View root = again.getWindow().getDecorView();                       // on a phone window the list draws its rows
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertTrue(((RecyclerView) again.findViewById(R.id.rc_font_size_setting)).getChildAt(0).getHeight() > 0);
        assertEquals(View.VISIBLE, row(again, 0).getView(R.id.iv_font_size_check).getVisibility());
        assertEquals(View.GONE, row(again, 1).getView(R.id.iv_font_size_check).getVisibility());
    }

    /** The font list's row at this position, as the list binds it. */
    static BaseViewHolder row(Activity fonts, int position) {
        RecyclerView list = fonts.findViewById(R.id.rc_font_size_setting);
        BaseQuickAdapter<?, BaseViewHolder> adapter = (BaseQuickAdapter<?, BaseViewHolder>) list.getAdapter();
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void clearCacheDeletesTheSoundCache() throws Exception {
        Activity settings = openSettings();
        File sound = new File(new File(settings.getCacheDir(), "audio/"), "a.mp3");
        sound.getParentFile().mkdirs();
        assertTrue(sound.createNewFile());
        AppDriver.tap(settings, "tv_cache_manage");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertFalse(sound.exists());
    }

    @Test
    public void signOutForgetsTheAccount() throws Exception {
        Activity home = AppDriver.home();
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("1001");      // as the account server's accepted sign-in stores it
        WelderexAppAccountApi.saveUserInfo(user);
        Activity settings = openSettings(home);
        View exit = settings.findViewById(R.id.ll_exit_account);
        assertEquals(View.VISIBLE, exit.getVisibility());
        exit.performClick();     // the server's answer (none here) does not hold the sign-out back
        AppDriver.settle();
        for (int i = 0; i < 20 && WelderexAppAccountApi.isLogin(); i++) {
            AppDriver.settle();  // the sign-out runs on its own thread
        }
        assertFalse(WelderexAppAccountApi.isLogin());
    }

    @Test
    public void shortDefinitionLanguageChosenIsShownInSettings() throws Exception {
        Activity settings = openSettings();
        AppDriver.tap(settings, "word_define_show_ll");
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        Activity brief = Robolectric.buildActivity(BriefInterpretationActivity.class, request.intent).setup().get();
        AppDriver.tap(brief, "english");
        shadowOf(settings).receiveResult(request.intent, shadowOf(brief).getResultCode(), shadowOf(brief).getResultIntent());
        assertEquals(settings.getString(R.string.english), ((TextView) settings.findViewById(R.id.word_define_show_arrow)).getText().toString());
    }

    @Test
    public void quickSearchSwitchPutsItInTheNotificationBar() throws Exception {
        Activity settings = openSettings();
        settings.findViewById(R.id.sc_overapp_status_switch).performClick();
        AppDriver.settle();
        List<Notification> shown = shadowOf(settings.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();   // the user taps the notification
        assertEquals(QuickSearchActivity.class.getName(), open.getComponent().getClassName());
        Activity quickSearch = Robolectric.buildActivity(QuickSearchActivity.class, open).setup().get();
        AppDriver.tap(quickSearch, "tv_search_content");   // the panel's search box opens the search page
        assertEquals(WordSearchActivity.class.getName(), shadowOf(quickSearch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchingToTheFullEditionAsksAGuestToBuy() throws Exception {
        Activity settings = openSettings();
        assertEquals(21136, WelderexAppEnvApi.getGtypeId());   // the edition the guide's "switch into v6" entered
        AppDriver.tap(settings, "tv_app_type");     // the other edition needs the membership: an unpaid guest is asked to buy
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(settings.getString(R.string.switch_to_v5_hint1), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        assertEquals(21136, WelderexAppEnvApi.getGtypeId());
    }

    /** A sign-in while the settings are open on edition 21003 keeps that edition and the page: no switch was asked. */
    @Test
    public void signingInOnEdition21003KeepsIt() throws Exception {
        Activity home = AppDriver.home();
        WelderexAppEnvApi.setGtypeId(21003);
        Activity settings = openSettings(home);
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("1001");      // as the account server's accepted sign-in stores it
        WelderexAppAccountApi.saveUserInfo(user);
        AppDriver.settle();
        assertEquals(21003, WelderexAppEnvApi.getGtypeId());
        assertFalse(settings.isFinishing());
    }

    /** The search page's help icon opens the help page on its list of topics. */
    @Test
    public void searchHelpOpensTheHelpList() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "search_text");
        Activity search = AppDriver.next();
        AppDriver.tap(search, "iv_search_help");
        Activity help = AppDriver.next();
        assertTrue(String.valueOf(help), help instanceof UsingHelpActivity);
        assertEquals(help.getString(R.string.history_help), ((TextView) help.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertTrue(((UsingHelpActivity) help).getOrCreateListFragment().isAdded());
        // each way of looking up is a labelled row
        assertEquals(help.getString(R.string.use_prompt_input), ((TextView) help.findViewById(R.id.tv_input_search)).getText().toString());
        assertEquals(help.getString(R.string.use_prompt_index), ((TextView) help.findViewById(R.id.tv_index_search)).getText().toString());
    }

    /** The dictionary tab's "find by meaning" entry opens the reverse-search page, which shows its web page. */
    @Test
    public void findByMeaningOpensItsSearchPage() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "chinese_calligraphy_search");
        Activity find = AppDriver.next();
        assertTrue(String.valueOf(find), find instanceof AccordingMeaningFindWord);
        assertFalse(find.getIntent().getBooleanExtra("is_en_mode", true));
    }

    /**
     * Find by meaning: its page (an app asset) sends the typed meaning as wantwords.php?params={query, mode}; the server's
     * words come back to it and the query is kept in the history; a meaning with no word answers with none and says so.
     */
    @Test
    public void aMeaningGetsTheServersWordsAndIsKeptInTheHistory() throws Exception {
        DictionaryTabTest.lexicon("swg_xhzd.dict", "好", "1001_hǎo_21003");   // the word's codes: uwid, pinyin, dictionary
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                String words = request.getPath().contains("jycc.php") && body.contains("优点多") ? "[{\"w\":\"好\",\"d\":\"优点多的\"}]" : "[]";
                return new MockResponse().setBody("{\"state\":1,\"sdata\":" + words + "}");
            }
        });
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        Activity home = AppDriver.home();
        AppDriver.tap(home, "chinese_calligraphy_search");
        AccordingMeaningFindWord find = (AccordingMeaningFindWord) AppDriver.next();
        String page = read(find.onRequest("https://localhost/index.html"));
        assertTrue(page, page.contains("wantwords.php?params=") && page.contains("findWordByUwid") && page.contains("historylist"));

        JSONObject answer = new JSONObject(read(find.onRequest(meaning("优点多"))));
        assertEquals("好", answer.getJSONArray("sdata").getJSONObject(0).getString("w"));
        assertEquals("优点多", HistoryDbUtils.queryJyccHistory("ZhZh").getJSONObject(0).getString("query"));

        JSONObject none = new JSONObject(read(find.onRequest(meaning("没有这个意思"))));
        assertEquals(0, none.getJSONArray("sdata").length());
        AppDriver.settle();
        assertEquals(find.getString(R.string.text_suggest_no_result), ShadowToast.getTextOfLatestToast());
    }

    /** Find by meaning: a found word of the lexicon comes back with its uwid and pinyin, and a tap on it opens its word page. */
    @Test
    public void aFoundWordOfTheLexiconOpensItsWordPage() throws Exception {
        DictionaryTabTest.installHao();
        DictionaryTabTest.lexicon("swg_xhzd.dict", "好", "1001_hǎo_21003");   // the word's codes: uwid, pinyin, dictionary
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"state\":1,\"sdata\":[{\"w\":\"好\",\"d\":\"优点多的\"}]}");
            }
        });
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
        AppDriver.tap(AppDriver.home(), "chinese_calligraphy_search");
        AccordingMeaningFindWord find = (AccordingMeaningFindWord) AppDriver.next();
        JSONObject word = new JSONObject(read(find.onRequest(meaning("优点多")))).getJSONArray("sdata").getJSONObject(0);
        assertEquals("1001", word.getString("uwid"));
        assertEquals("hǎo", word.getString("pinyin"));
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) find.findViewById(R.id.webview_content)).getChildAt(0);
        ((cn.telleto.android.digitize.repo.web.js.JyccJsInterface) shadowOf(web).getJavascriptInterface("android"))
            .findWordByUwid(new JSONObject().put("uwid", word.getString("uwid")).put("dtype", word.getString("dtype")).toString());   // the page's tap
        Activity page = AppDriver.next();
        assertEquals("1001", ((cn.telleto.android.digitize.module.dict.ui.WordPagesActivity) page).getCurrentUwid());
    }

    /** The address the find-by-meaning page's script asks for a meaning (Chinese mode). */
    private static String meaning(String query) throws Exception {
        return "https://localhost/wantwords.php?params=" + Uri.encode(new JSONObject().put("query", query).put("mode", "ZhZh").toString());
    }

    private static String read(InputStream in) throws Exception {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The dictionary tab's poetry entry opens the poetry search page. */
    @Test
    public void poetrySearchOpensItsPage() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "chinese_poetry_search");
        Activity poetry = AppDriver.next();
        assertTrue(String.valueOf(poetry), poetry instanceof AccordingMeaningFindPoetry);
    }

    /** The network-error dialog's button opens the network settings page. */
    @Test
    public void networkErrorDialogOpensNetworkSettings() throws Exception {
        Activity home = AppDriver.home();
        welderex.hub.AppDialogs.showNetworkError(home);
        AppDriver.tap(home, "tv_dialog_commit");
        Activity network = AppDriver.next();
        assertTrue(String.valueOf(network), network instanceof NetworkSettingActivity);
    }

    /** Under the shared toolbar, the page's title and its first row lie inside a phone's 480 x 800 window. */
    @Test
    public void titleAndFirstRowShowInAPhoneWindow() throws Exception {
        Activity settings = openSettings();
        View window = settings.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);
        TextView title = settings.findViewById(R.id.tv_toolbar_title);
        TextView firstRow = settings.findViewById(R.id.word_define_show_tv);
        assertEquals(settings.getString(R.string.title_setting), title.getText().toString());
        assertEquals(settings.getString(R.string.menu_word_define_show), firstRow.getText().toString());
        assertInWindow(title);
        assertInWindow(firstRow);
    }

    private static void assertInWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String where = view + " at " + at[0] + "," + at[1] + " size " + view.getWidth() + "x" + view.getHeight();
        assertTrue(where, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= 480 && at[1] + view.getHeight() <= 800);
    }

    /** A tapped font size takes the check mark at once, while its list is still shown. */
    @Test
    public void aTappedFontSizeTakesTheCheckMarkAtOnce() throws Exception {
        Activity settings = openSettings();
        AppDriver.tap(settings, "setting_font_size");
        Activity fonts = AppDriver.next();
        RecyclerView list = fonts.findViewById(R.id.rc_font_size_setting);
        View root = fonts.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        list.getChildAt(1).performClick();                                 // the second size (not the stored one)
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_font_size_check).getVisibility());
    }
}
