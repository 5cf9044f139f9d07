package cn.telleto.android.digitize.module.dict.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.fulu.ui.FuluContentWebActivity;
import cn.telleto.android.digitize.module.fulu.ui.FuluStudyActivity;
import cn.telleto.android.digitize.module.home.ui.DictionaryTabTest;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity;
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageActivity;
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The links of a word's page (its script tells the app "tellNative" with a type) to the book, appendix, analysis and scene image pages. */
@RunWith(RobolectricTestRunner.class)
public class WordPageLinksTest {

    @After
    public void end() throws Exception {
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
}
