package cn.telleto.android.digitize.module.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.pojo.StudyMaterialInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The Games tab's challenge row (book type 6208, from the shipped json/home_structure_game.json). */
@RunWith(RobolectricTestRunner.class)
public class ChallengeRowTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    /**
     * The row opens the challenge only once its package (the "<id>.challenge" lexicon) is installed;
     * the shipped structure names no download address for it, so the tap starts nothing: no page,
     * no download, no message.
     */
    @Test
    public void theChallengeRowWithoutItsPackageStartsNothing() throws Exception {
        HomeTabGamesFragment games = HomeTabGamesTest.openGamesTab(AppDriver.home(), 2);
        StudyMaterialInfo challenge = games.getBookViewAdapter().getItem(1);
        assertEquals(6208, challenge.getBookType());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        int toasts = ShadowToast.shownToastCount();
        new GamesItemClickListener(games).onItemView(1, null);              // the row's tap
        AppDriver.settle();
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(challenge.getHasDownload());
        assertFalse(games.getDownloadViewModel().isJobActive(challenge.getId()));
    }
}
