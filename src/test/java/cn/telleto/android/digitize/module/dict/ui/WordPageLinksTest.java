package cn.telleto.android.digitize.module.dict.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.fulu.ui.FuluContentWebActivity;
import cn.telleto.android.digitize.module.fulu.ui.FuluStudyActivity;
import cn.telleto.android.digitize.module.home.ui.DictionaryTabTest;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookMarkFragment;
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageActivity;
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import welderex.hub.BookmarkHelper;
import welderex.hub.DatabaseProvider;

/** The links of a word's page (its script tells the app "tellNative" with a type) to the book, appendix, analysis and scene image pages. */
@RunWith(RobolectricTestRunner.class)
public class WordPageLinksTest {

    @After
    public void end() throws Exception {
        DatabaseProvider.getDatabase(false).execSQL("delete from table_bookmark_info_muilt");   // the database lives on in the process
        AppDriver.endProcess();
    }

    /** Opens the word page of 好 from the home screen; its script tells the app [message]; returns the page started. */
    private static Activity tell(String message) throws Exception {
        WordPagesActivity page = DictionaryTabTest.openHao();
        page.getPagerAdapter().getFragmentCache().get("1001").getJsInterface().tellNative(message);
        AppDriver.settle();
        return AppDriver.next();
    }

    @Test
    public void bookLinkOpensTheBookAtItsPage() throws Exception {
        Activity book = tell("{\"type\":\"book\",\"uwid\":\"9\",\"page\":12}");
        assertTrue(String.valueOf(book), book instanceof NativeBookActivity);
        assertEquals(12, book.getIntent().getIntExtra("extra_data_page", -1));
    }

    /** A bookmarked page of the book is listed by the bookmarks tab of its drawer (beside the directory). */
    @Test
    public void theDrawersBookmarksTabListsTheMarkedPage() throws Exception {
        DictionaryTabTest.lexicon("swg_xhzd.mark", "xhzd_page_12", "{\"absNo\":\"12\",\"page\":\"5\",\"pyS\":\"a\",\"pyE\":\"ai\"}");
        NativeBookActivity book = (NativeBookActivity) tell("{\"type\":\"book\",\"uwid\":\"9\",\"page\":12}");
        AppDriver.tap(book, "bookmark");                                     // the page's bookmark button
        for (int i = 0; i < 20 && !BookmarkHelper.isBookmarked(12, "21003"); i++) {
            AppDriver.settle();                                              // stored off the main thread
        }
        AppDriver.tap(book, "menu");                                         // the drawer with the directory
        AppDriver.settle();
        TabLayout tabs = book.getIndexFragment().requireView().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());                                 // directory, bookmarks
        tabs.getTabAt(1).view.performClick();
        AppDriver.settle();
        NativeBookMarkFragment marks = book.getIndexFragment().markFragment;
        assertTrue(marks != null && marks.isAdded());
        assertEquals(1, marks.getBookmarks().size());
        assertEquals("12", marks.getBookmarks().get(0).getAbsNo());
    }

    /** With pages 20 and 23 bookmarked and the book on 23, a tap on page 20's bookmark row shows page 20 and closes the drawer. */
    @Test
    public void aBookmarkRowTurnsTheBookToItsPage() throws Exception {
        for (int page : new int[] {20, 23}) {
            DictionaryTabTest.lexicon("swg_xhzd.mark", "xhzd_page_" + page, "{\"absNo\":\"" + page + "\",\"page\":\"5\",\"pyS\":\"a\",\"pyE\":\"ai\"}");
        }
        NativeBookActivity book = (NativeBookActivity) tell("{\"type\":\"book\",\"uwid\":\"9\",\"page\":20}");
        ViewPager2 pager = book.findViewById(R.id.view_pager);
        for (int page : new int[] {20, 23}) {
            pager.setCurrentItem(page - 1, false);                           // the user turns to the page and marks it
            AppDriver.settle();
            AppDriver.tap(book, "bookmark");
            for (int i = 0; i < 20 && !BookmarkHelper.isBookmarked(page, "21003"); i++) {
                AppDriver.settle();                                          // stored off the main thread
            }
        }
        AppDriver.tap(book, "menu");
        AppDriver.settle();
        TabLayout tabs = book.getIndexFragment().requireView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).view.performClick();                                // the bookmarks tab
        AppDriver.settle();
        NativeBookMarkFragment marks = book.getIndexFragment().markFragment;
        RecyclerView rows = marks.requireView().findViewById(R.id.recycle_view);
        rows.findViewHolderForAdapterPosition(marks.getBookmarks().get(0).getAbsNo().equals("20") ? 0 : 1).itemView.performClick();
        AppDriver.settle();
        assertEquals(19, pager.getCurrentItem());
        DrawerLayout drawer = book.findViewById(R.id.view_drawer);
        assertFalse(drawer.isDrawerOpen(book.findViewById(R.id.layout_left)));
    }

    /** With the book on page 12, past the directory's last entry (page 10), the drawer's directory marks that last entry. */
    @Test
    public void theDirectoryMarksItsLastEntryForALaterPage() throws Exception {
        DictionaryTabTest.lexicon("swg_xhzd.mark", "xhzd_page_0", "[{\"absNo\":\"5\",\"page\":\"1\"},{\"absNo\":\"10\",\"page\":\"6\"}]");
        NativeBookActivity book = (NativeBookActivity) tell("{\"type\":\"book\",\"uwid\":\"9\",\"page\":12}");
        java.util.List<cn.telleto.android.digitize.pojo.BookPageInsideData> entries = book.getIndexFragment().directoryFragment.getPages();
        for (int i = 0; i < 20 && entries.size() < 2; i++) {
            AppDriver.settle();                                              // the directory is read off the main thread
        }
        ((ViewPager2) book.findViewById(R.id.view_pager)).setCurrentItem(11, false);   // the user is on page 12
        AppDriver.settle();
        AppDriver.tap(book, "menu");                                         // the drawer with the directory
        android.view.View root = book.getWindow().getDecorView();
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 5; i++) {
            root.draw(screen);                                               // the screen's frames slide the drawer open
            AppDriver.settle();
        }
        assertEquals(java.util.Arrays.asList(false, true), java.util.Arrays.asList(entries.get(0).isCheck(), entries.get(1).isCheck()));
    }

    @Test
    public void sourceLinkOpensTheAppendix() throws Exception {
        Activity fulu = tell("{\"type\":\"laiyuan\",\"uwid\":\"1001\",\"bookid\":\"fl_01\"}");
        assertTrue(String.valueOf(fulu), fulu instanceof FuluStudyActivity);
    }

    @Test
    public void analysisLinkOpensTheDailyAnalysisPage() throws Exception {
        Activity analysis = tell("{\"type\":\"bx\",\"uwid\":\"1001\"}");
        assertTrue(String.valueOf(analysis), analysis instanceof FuluContentWebActivity);
    }

    @Test
    public void scenePictureOpensLargeAndLeadsToTheSceneList() throws Exception {
        Activity picture = tell("{\"type\":\"compPic\",\"uwid\":\"1001\",\"imgurl\":\"img/scene_01.jpg\"}");
        assertTrue(String.valueOf(picture), picture instanceof SceneImageShowActivity);
        assertEquals("scene_01.jpg", picture.getIntent().getStringExtra("extra_file_name"));
        AppDriver.tap(picture, "iv_list");
        Activity list = AppDriver.next();
        assertTrue(String.valueOf(list), list instanceof SceneImageActivity);
    }

    /** A book page's html asks for its page image under http://localhost/images/: the page serves the image it was sent. */
    @Test
    public void theBookPageServesItsImageToItsHtml() throws Exception {
        NativeBookActivity book = (NativeBookActivity) tell("{\"type\":\"book\",\"uwid\":\"9\",\"page\":12}");
        cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment page = null;
        for (androidx.fragment.app.Fragment f : book.getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment) page = (cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment) f;
        }
        java.lang.reflect.Field field = page.getClass().getDeclaredField("webViewClient");   // the page's web view client
        field.setAccessible(true);
        welderex.hub.NativeBookWebViewClient client = (welderex.hub.NativeBookWebViewClient) field.get(page);
        client.setImageBuffer(new byte[] {1, 2, 3});                         // the page image the server sent
        java.io.InputStream image = client.getPageListener().onRequest(
                cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment.Companion.buildImageUrl("xhzd_page_12.png"));
        org.junit.Assert.assertArrayEquals(new byte[] {1, 2, 3}, image.readAllBytes());
    }

    /** On the scene picture list, a search typed with capitals finds its word (the match ignores case). */
    @Test
    public void aSceneSearchWithCapitalsFindsItsWord() throws Exception {
        Activity picture = tell("{\"type\":\"compPic\",\"uwid\":\"1001\",\"imgurl\":\"img/scene_01.jpg\"}");
        AppDriver.tap(picture, "iv_list");
        SceneImageActivity list = (SceneImageActivity) AppDriver.next();
        cn.telleto.android.digitize.module.sceneimage.ui.SceneImageListFragment rows =
                (cn.telleto.android.digitize.module.sceneimage.ui.SceneImageListFragment) list.getFragments().get(0);
        for (int i = 0; i < 20 && rows.getLoadingView().getVisibility() == android.view.View.VISIBLE; i++) {   // the list loads off the main thread
            Thread.sleep(500);
            AppDriver.settle();
        }
        cn.telleto.android.digitize.pojo.WordDiscriminationInfo apple = new cn.telleto.android.digitize.pojo.WordDiscriminationInfo("1001", 0L);
        apple.setWord("apple");
        cn.telleto.android.digitize.pojo.WordDiscriminationHeaderInfo a = new cn.telleto.android.digitize.pojo.WordDiscriminationHeaderInfo("A");
        a.setSubItems(new java.util.ArrayList<>(java.util.Collections.singletonList(apple)));
        rows.getViewModel().getDataList().setValue(java.util.Collections.singletonList(a));
        list.getSearchListener().invoke("Ap");
        for (int i = 0; i < 20 && !rows.adapter.getData().contains(apple); i++) {   // the search runs off the main thread
            Thread.sleep(500);
            AppDriver.settle();
        }
        assertTrue(rows.adapter.getData().contains(apple));
    }
}
