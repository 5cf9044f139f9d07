package cn.telleto.android.digitize.module.dict.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.home.ui.DictionaryTabTest;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppEnvApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder;
import com.welderex.framework.repo.db.pojo.AppAccountInfo;

import welderex.hub.DatabaseHelper;

/**
 * Lookup history: the words looked up from the search box are kept in table_history; the search page's "all history"
 * entry opens the list of them.
 */
@RunWith(RobolectricTestRunner.class)
public class LookupHistoryTest {

    @After
    public void end() throws Exception {
        DatabaseHelper.getDatabase(false).execSQL("delete from table_history");   // the connection outlives the test
        WelderexAppAccountApi.quitCurrentAccount();
        AppDriver.endProcess();
    }

    /** Home -> search box. */
    static WordSearchActivity openSearch() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "search_text");
        return (WordSearchActivity) AppDriver.next();
    }

    /** On the search page, the text is typed and the result of uwid tapped (as the result page's script does); its word page is closed again. */
    public static void lookUp(WordSearchActivity search, String typed, String uwid) throws Exception {
        ((EditText) search.findViewById(R.id.search_view)).setText(typed);
        AppDriver.settle();
        search.getSuggestionFragment().getJsInterface().findWordByUwid("{\"uwid\":\"" + uwid + "\"}");
        AppDriver.settle();
        Activity word = AppDriver.next();
        assertTrue(String.valueOf(word), word instanceof WordPagesActivity);
        word.finish();
    }

    /** Home -> search box: 好 (uwid 1001) looked up, then "all history"; the page laid out. */
    static LookupHistoryActivity openHistory() throws Exception {
        DictionaryTabTest.installHao();
        WordSearchActivity search = openSearch();
        lookUp(search, "hao", "1001");
        return allHistory(search);
    }

    /** The search page's "all history"; the page laid out once its list is read. */
    static LookupHistoryActivity allHistory(Activity search) throws Exception {
        AppDriver.tap(search, "look_all_search_history");
        Activity history = AppDriver.next();
        assertTrue(String.valueOf(history), history instanceof LookupHistoryActivity);
        layout(history);
        for (int i = 0; i < 20 && shown(((LookupHistoryActivity) history).getEnglishFragment().getView()).isEmpty(); i++) {
            AppDriver.settle();                                              // the history is read off the main thread
        }
        return (LookupHistoryActivity) history;
    }

    static void layout(Activity activity) throws Exception {
        AppDriver.settle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    static java.util.List<?> shown(View page) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.content_rv)).getAdapter()).getData();
    }

    /** The first row of the page's list, the list laid out on its own at a phone's width. */
    static View firstRow(View page) {
        RecyclerView list = page.findViewById(R.id.content_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildAt(0);
    }

    static int state(String uwid) {
        try (Cursor c = DatabaseHelper.getDatabase(false).rawQuery("select state from table_history where uwid=?", new String[]{uwid})) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    /** 好, then 人 looked up from the search box: the full history lists both, the newest first. */
    @Test
    public void allHistoryListsTheWordsLookedUpNewestFirst() throws Exception {
        DictionaryTabTest.installHao();
        DictionaryTabTest.lexicon("swg_xhzd.dict", "1002", "{\"uwid\":\"1002\",\"word\":\"人\",\"pinyin\":\"rén\"}");
        WordSearchActivity search = openSearch();
        lookUp(search, "hao", "1001");
        long second = WelderexAppEnvApi.getTs();
        while (WelderexAppEnvApi.getTs() == second) {
            Thread.sleep(50);                                                // the history keeps the second of each look-up
        }
        lookUp(search, "ren", "1002");
        LookupHistoryActivity history = allHistory(search);
        assertEquals(java.util.Arrays.asList("1002", "1001"), shown(history.getEnglishFragment().getView()));
        layout(history);                                                     // on a phone window the list draws its rows
        assertTrue(((RecyclerView) history.findViewById(R.id.content_rv)).getChildAt(0).getHeight() > 0);
    }

    /** The row's delete action (behind the swipe) takes the word off the list and marks its row deleted for the sync. */
    @Test
    public void deletingAWordTakesItOffTheHistory() throws Exception {
        LookupHistoryActivity history = openHistory();
        View list = history.getEnglishFragment().getView();
        firstRow(list).findViewById(R.id.history_item_delete).performClick();
        AppDriver.settle();
        assertEquals(0, shown(list).size());
        assertEquals(3, state("1001"));
    }

    /** The word's star opens its word page. */
    @Test
    public void starOpensTheWordPage() throws Exception {
        LookupHistoryActivity history = openHistory();
        firstRow(history.getEnglishFragment().getView()).findViewById(R.id.search_history_collection).performClick();
        Activity word = AppDriver.next();
        assertTrue(String.valueOf(word), word instanceof WordPagesActivity);
    }

    /** A guest tapping a word (to add it to the favourites) is asked to sign on first. */
    @Test
    public void aGuestAddingAWordIsAskedToSignOn() throws Exception {
        LookupHistoryActivity history = openHistory();
        firstRow(history.getEnglishFragment().getView()).findViewById(R.id.history_item_ll).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(history.getString(R.string.add_collection_after_sign_on), ((TextView) prompt.findViewById(R.id.dialog_message_tv)).getText().toString());
    }

    /** Toolbar "edit" opens the edit page with the history's rows and its "select all" action. (Select all / delete: left,
     * the toolbar's text views carry no id for the page's onClick; left-jobhistory.md.) */
    @Test
    public void editOpensTheEditPageWithTheRows() throws Exception {
        LookupHistoryActivity history = openHistory();
        history.getEnglishFragment().getBinding().includeToolbarLayout.tvToolbarRight1.performClick();   // "edit"
        AppDriver.settle();
        LookupEnglishHistoryEditFragment edit = history.getEditFragment();
        for (int i = 0; i < 20 && shown(edit.getView()).isEmpty(); i++) {
            AppDriver.settle();                                              // the rows are read off the main thread
        }
        assertEquals(java.util.Collections.singletonList("1001"), shown(edit.getView()));
        TextView selectAll = edit.getBinding().includeToolbarLayout.tvToolbarRight1;
        assertEquals(View.VISIBLE, selectAll.getVisibility());
        assertEquals(history.getString(R.string.select_all), selectAll.getText().toString());
        selectAll.performClick();
        assertEquals(history.getString(R.string.cancel_select_all), selectAll.getText().toString());
        edit.getBinding().includeToolbarLayout.tvToolbarRight2.performClick();   // "delete"
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(history.getString(R.string.is_delete_search_history), ((TextView) confirm.findViewById(R.id.dialog_message_tv)).getText().toString());
        confirm.findViewById(R.id.dialog_confirm_btn).performClick();
        AppDriver.settle();
        assertEquals(3, state("1001"));
    }

    /** A signed-in user taps a word: it goes into the favourites. */
    @Test
    public void signedInUserAddsAWordToTheFavourites() throws Exception {
        LookupHistoryActivity history = openHistory();
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("1001");      // as the account server's accepted sign-in stores it
        WelderexAppAccountApi.saveUserInfo(user);
        assertTrue(!DBCollectionApiHolder.helper.isWordCollected("1001"));
        firstRow(history.getEnglishFragment().getView()).findViewById(R.id.history_item_ll).performClick();
        AppDriver.settle();
        for (int i = 0; i < 20 && !DBCollectionApiHolder.helper.isWordCollected("1001"); i++) {
            AppDriver.settle();                                              // the categories are read off the main thread
        }
        assertTrue(String.valueOf(history.getSupportFragmentManager().findFragmentByTag("DialogAddCollection")), DBCollectionApiHolder.helper.isWordCollected("1001"));
    }

    /** Back on the history list leaves the page. */
    @Test
    public void backOnTheListLeavesThePage() throws Exception {
        LookupHistoryActivity history = openHistory();
        history.onBackPressed();
        AppDriver.settle();
        assertTrue(history.isFinishing());
    }
}
