package cn.telleto.android.digitize.module.index.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity;
import cn.telleto.android.digitize.module.dict.vm.SearchTabViewModel;
import cn.telleto.android.digitize.module.index.vm.BookIndexInfo;
import cn.telleto.android.digitize.pojo.StudyCategorySectionBean;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import welderex.hub.ViewModelFactory;

/** The pinyin / radical / stroke index (dictionary tab's index shortcut): keys, then the words of a key. */
@RunWith(RobolectricTestRunner.class)
public class IndexTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    /** Writes one entry of an installed lexicon (files/lexicon/<name>/<key>), as a downloaded one lies. */
    static void lexicon(String name, String key, byte[] data) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lexicon/" + name);
        dir.mkdirs();
        Files.write(new File(dir, key).toPath(), data);
    }

    /** The page's list, laid out on a phone-sized screen (the host does not lay out pager pages). */
    static RecyclerView listOf(Fragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recycle_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** The index page opened from the home screen, on the words of the pinyin key hao (uwid 1001). */
    static IndexActivity openHaoWords() throws Exception {
        lexicon("swg_xhzd.index", "swg_xhzd-hao", new byte[] {0, 0, 3, (byte) 0xE9});  // the syllable hao: uwid 1001
        Activity home = AppDriver.home();
        AppDriver.tap(home, "chinese_word_index");
        IndexActivity index = (IndexActivity) AppDriver.next();
        Fragment first = index.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IndexFirstLevelFragment).findFirst().get();
        for (int i = 0; i < 20 && (listOf(first).getAdapter() == null || listOf(first).getAdapter().getItemCount() != 2); i++) {
            AppDriver.settle();                                              // the keys are read off the main thread
        }
        RecyclerView keys = listOf(first);
        assertEquals(2, keys.getAdapter().getItemCount());                   // header "H", key "hao"
        assertEquals("hao", ((TextView) keys.getChildAt(1).findViewById(R.id.tv_def)).getText().toString());

        keys.getChildAt(1).performClick();                                   // the key's tap
        AppDriver.settle();
        for (int i = 0; i < 20 && ((BaseQuickAdapter<?, ?>) listOf(index.getSecondLevelFragment()).getAdapter()).getData().size() < 2; i++) {
            AppDriver.settle();                                              // the key's words are read off the main thread
        }
        return index;
    }

    @Test
    public void pinyinKeyListsItsWordsAndAWordOpensItsPage() throws Exception {
        lexicon("swg_xhzd.dict", "1001", "{\"uwid\":\"1001\",\"word\":\"好\",\"pinyin\":\"hǎo\"}".getBytes(StandardCharsets.UTF_8));
        IndexActivity index = openHaoWords();
        RecyclerView words = listOf(index.getSecondLevelFragment());
        BookIndexInfo word = (BookIndexInfo) ((BaseQuickAdapter<?, ?>) words.getAdapter()).getData().get(1);
        assertEquals("1001", word.t.getUwid());                              // under the header "hao"

        words.getChildAt(1).performClick();                                  // the word's tap
        Activity page = AppDriver.next();
        assertTrue(String.valueOf(page), page instanceof WordPagesActivity);
        assertEquals("1001", ((WordPagesActivity) page).getCurrentUwid());
    }

    /** A word whose only suggestions have it in the middle (its list _1): the word's tap opens the third level on them. */
    @Test
    public void aWordWithMiddleSuggestionsOpensTheThirdLevel() throws Exception {
        lexicon("swg_xhzd.dict", "1001", "{\"uwid\":\"1001\",\"word\":\"好\",\"key\":\"好\",\"info\":{\"pinyin\":\"hǎo\"}}".getBytes(StandardCharsets.UTF_8));
        lexicon("swg_xhzd.sugg", "s_好_hǎo_1", "1001".getBytes(StandardCharsets.UTF_8));
        IndexActivity index = openHaoWords();
        listOf(index.getSecondLevelFragment()).getChildAt(1).performClick();   // the word's tap
        AppDriver.settle();
        assertTrue(index.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof IndexThirdLevelFragment));
    }

    /** The stroke tab lists its stroke counts; a count lists its characters by first stroke; one opens its page. */
    @Test
    public void strokeKeyListsItsCharactersAndOneOpensItsPage() throws Exception {
        lexicon("swg_xhzd.dict", "1001", "{\"uwid\":\"1001\",\"word\":\"好\",\"pinyin\":\"hǎo\"}".getBytes(StandardCharsets.UTF_8));
        lexicon("swg_xhzd.index", "swg_xhzd-6_ㄑ_无", new byte[] {0, 0, 3, (byte) 0xE9});  // 6 strokes, first stroke ㄑ: uwid 1001
        Activity home = AppDriver.home();
        AppDriver.tap(home, "chinese_word_index");
        IndexActivity index = (IndexActivity) AppDriver.next();
        ((ViewGroup) index.findViewById(R.id.st_middle_tab)).getChildAt(2).performClick();   // the stroke tab
        Fragment first = index.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IndexFirstLevelFragment).findFirst().get();
        for (int i = 0; i < 20 && (listOf(first).getAdapter() == null || listOf(first).getAdapter().getItemCount() != 1); i++) {
            AppDriver.settle();                                              // the keys are read off the main thread
        }
        RecyclerView keys = listOf(first);
        assertEquals(1, keys.getAdapter().getItemCount());                   // the stroke count 6
        assertEquals("6", ((TextView) keys.getChildAt(0).findViewById(R.id.tv_def)).getText().toString());

        keys.getChildAt(0).performClick();                                   // the count's tap
        AppDriver.settle();
        for (int i = 0; i < 20 && ((BaseQuickAdapter<?, ?>) listOf(index.getSecondLevelFragment()).getAdapter()).getData().size() < 2; i++) {
            AppDriver.settle();                                              // the count's characters are read off the main thread
        }
        RecyclerView words = listOf(index.getSecondLevelFragment());
        BookIndexInfo word = (BookIndexInfo) ((BaseQuickAdapter<?, ?>) words.getAdapter()).getData().get(1);
        assertEquals("1001", word.t.getUwid());                              // under the header of the first stroke ㄑ

        words.getChildAt(1).performClick();                                  // the character's tap
        Activity page = AppDriver.next();
        assertTrue(String.valueOf(page), page instanceof WordPagesActivity);
        assertEquals("1001", ((WordPagesActivity) page).getCurrentUwid());
    }

    /** The search tab's book categories reach whoever observes them: the index structure's one section "Word books". */
    @Test
    public void searchTabCategoriesReachTheirObserver() throws Exception {
        FragmentActivity home = (FragmentActivity) AppDriver.home();
        SearchTabViewModel tab = new ViewModelProvider(home, new ViewModelFactory()).get(SearchTabViewModel.class);
        List<StudyCategorySectionBean> seen = new ArrayList<>();
        tab.getCategoryLiveData().observe(home, seen::addAll);
        tab.loadStudyCategoryMultiDatas(302, false, 3, null);
        for (int i = 0; i < 20 && seen.isEmpty(); i++) {
            AppDriver.settle();                                              // the categories are read off the main thread
        }
        assertEquals("Word books", seen.get(0).getCategory());
    }
}
