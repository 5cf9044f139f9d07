package cn.telleto.android.digitize.module.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.repo.db.pojo.AppAccountInfo;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.dict.ui.LookupHistoryTest;
import cn.telleto.android.digitize.module.dict.ui.SearchSuggestionFragment;
import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity;
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity;
import cn.telleto.android.digitize.module.index.ui.IndexActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogVoiceRecoder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import welderex.hub.DictIndexHeaderInfo;
import welderex.hub.FavoriteRepository;

/** The dictionary tab (first bottom tab of the home screen): its hot words and its entries. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTabTest {

    @After
    public void end() throws Exception {
        WelderexAppAccountApi.quitCurrentAccount();
        AppDriver.endProcess();
    }

    /** Writes one entry of an installed lexicon (files/lexicon/<name>/<key>), as a downloaded one lies. */
    public static void lexicon(String name, String key, String text) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lexicon/" + name);
        dir.mkdirs();
        Files.write(new File(dir, key).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The character 好 in the word lexicon shared by both editions, listed as a hot word. */
    public static void installHao() throws Exception {
        lexicon("swg_xhzd.dict", "1001", "{\"uwid\":\"1001\",\"word\":\"好\",\"pinyin\":\"hǎo\"}");
        lexicon("swg_xhzd.sugg", "hot_words", "1001");
    }

    @Test
    public void hotWordsOfTheLexiconShowOnTheTab() throws Exception {
        installHao();
        Activity home = AppDriver.home();
        RecyclerView list = home.findViewById(R.id.home_history_recycleview);
        for (int i = 0; i < 20 && list.getChildCount() == 0; i++) {
            AppDriver.settle();                                     // the hot words are read off the main thread
        }
        assertEquals(1, list.getAdapter().getItemCount());
        TextView word = list.getChildAt(0).findViewById(R.id.tv_word_key);
        assertEquals("好", word.getText().toString());
    }

    @Test
    public void searchBoxOpensTheSearchPage() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "search_text");
        Activity search = AppDriver.next();
        assertTrue(String.valueOf(search), search instanceof WordSearchActivity);
    }

    @Test
    public void typedTextShowsTheSuggestionPageAndAnUnreachableServerOffersReload() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "search_text");
        WordSearchActivity search = (WordSearchActivity) AppDriver.next();
        ((EditText) search.findViewById(R.id.search_view)).setText("好");
        AppDriver.settle();
        SearchSuggestionFragment page = search.getSuggestionFragment();
        assertTrue(page != null && page.isAdded());
        page.onRequest("https://localhost/paywebsugg.php?q=好");  // the suggestion page asks the server
        AppDriver.settle();
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.tv_reload).getVisibility());
    }

    @Test
    public void indexEntryOpensTheIndexPage() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "chinese_word_index");
        Activity index = AppDriver.next();
        assertTrue(String.valueOf(index), index instanceof IndexActivity);
    }

    /** Taps the first hot word of the tab: its word page opens on that word. */
    public static WordPagesActivity openHao() throws Exception {
        installHao();
        return openFirstHotWord();
    }

    /** From the start, taps the first hot word of the lexicon installed: its word page opens. */
    public static WordPagesActivity openFirstHotWord() throws Exception {
        Activity home = AppDriver.home();
        RecyclerView list = home.findViewById(R.id.home_history_recycleview);
        for (int i = 0; i < 20 && list.getChildCount() == 0; i++) {
            AppDriver.settle();                                     // the hot words are read off the main thread
        }
        list.getChildAt(0).performClick();
        return (WordPagesActivity) AppDriver.next();
    }

    @Test
    public void hotWordOpensItsWordPage() throws Exception {
        WordPagesActivity page = openHao();
        assertEquals("1001", page.getCurrentUwid());
        assertEquals(1, page.getPagerAdapter().getItemCount());
    }

    @Test
    public void starAddsTheWordToTheSignedInUsersFavorites() throws Exception {
        WordPagesActivity page = openHao();
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("u1");
        WelderexAppAccountApi.saveUserInfo(user);  // as the sign-on page stores a signed-in user
        FavoriteRepository.INSTANCE.createCategory(1, "Words");  // the user's word category (collection page)
        AppDriver.tap(page, "iv_collect");
        assertTrue(FavoriteRepository.INSTANCE.isWordCollected("1001"));
    }

    @Test
    public void starAsksAVisitorToSignOnFirst() throws Exception {
        WordPagesActivity page = openHao();
        AppDriver.tap(page, "iv_collect");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!FavoriteRepository.INSTANCE.isWordCollected("1001"));
    }

    /** A word category (chengyu) lists the words its .index lexicon entry holds (4-byte uwids). */
    @Test
    public void wordCategoryListsTheWordsOfItsIndexEntry() throws Exception {
        installHao();
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lexicon/swg_xhzd.index");
        dir.mkdirs();
        Files.write(new File(dir, "swg_xhzd-fl_fla02_cy_hao").toPath(), new byte[] {0, 0, 3, (byte) 0xE9});
        Activity home = AppDriver.home();
        AppDriver.tap(home, "chinese_word_classification");
        Activity categories = AppDriver.next();
        assertTrue(String.valueOf(categories), categories instanceof VocabularyCategoryActivity);
        AppDriver.tap(categories, "iv_category_chengyu");
        Activity list = AppDriver.next();
        AppDriver.settle();
        RecyclerView words = list.findViewById(R.id.word_intro_list);
        for (int i = 0; i < 20 && ((BaseQuickAdapter<?, ?>) words.getAdapter()).getData().isEmpty(); i++) {
            AppDriver.settle();                                     // the words are read off the main thread
        }
        // the category's first section, whose row shows its word count
        DictIndexHeaderInfo section = (DictIndexHeaderInfo) ((BaseQuickAdapter<?, ?>) words.getAdapter()).getData().get(0);
        assertEquals(1, section.getCount());
    }

    /** The search page lists the words of the user's search history: a word looked up there shows when it opens again. */
    @Test
    public void searchPageListsTheSearchHistory() throws Exception {
        installHao();
        Activity home = AppDriver.home();
        AppDriver.tap(home, "search_text");
        WordSearchActivity first = (WordSearchActivity) AppDriver.next();
        LookupHistoryTest.lookUp(first, "hao", "1001");
        first.finish();
        AppDriver.tap(home, "search_text");
        WordSearchActivity search = (WordSearchActivity) AppDriver.next();
        AppDriver.settle();
        RecyclerView history = search.findViewById(R.id.history_recycle_view);
        for (int i = 0; i < 20 && ((BaseQuickAdapter<?, ?>) history.getAdapter()).getData().isEmpty(); i++) {
            AppDriver.settle();                                     // the history is read off the main thread
        }
        assertEquals(1, ((BaseQuickAdapter<?, ?>) history.getAdapter()).getData().size());
    }

    /** Holding the tab's big microphone opens the voice recorder (speak a word to look it up). */
    @Test
    public void holdingTheMicOpensTheVoiceRecorder() throws Exception {
        Activity home = AppDriver.home();
        home.findViewById(R.id.iv_home_big_mic).performLongClick();
        AppDriver.settle();
        Fragment recorder = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("DialogVoiceRecoder");
        assertTrue(recorder instanceof DialogVoiceRecoder && recorder.isAdded());
    }

    /** A hot word with no pinyin and an empty pronunciation list shows with a blank pinyin (no crash). */
    @Test
    public void hotWordWithoutPronunciationsShowsWithABlankPinyin() throws Exception {
        lexicon("swg_xhzd.dict", "1001", "{\"uwid\":\"1001\",\"word\":\"好\",\"pron\":[]}");
        lexicon("swg_xhzd.sugg", "hot_words", "1001");
        Activity home = AppDriver.home();
        RecyclerView list = home.findViewById(R.id.home_history_recycleview);
        for (int i = 0; i < 20 && list.getChildCount() == 0; i++) {
            AppDriver.settle();                                     // the hot words are read off the main thread
        }
        assertEquals("好", ((TextView) list.getChildAt(0).findViewById(R.id.tv_word_key)).getText().toString());
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.tv_word_pinyin)).getText().toString());
    }
}
