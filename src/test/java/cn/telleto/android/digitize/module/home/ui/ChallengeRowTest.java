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

    /** The study page's challenge row (6208) whose structure names no download address: a tap starts nothing. */
    @Test
    public void theStudyPagesChallengeRowWithoutAnAddressStartsNothing() throws Exception {
        cn.telleto.android.digitize.module.home.fragment.DigitizeStudyFragment study = cn.telleto.android.digitize.module.purchase.ui.ActivateTabTest.find(
                ((androidx.fragment.app.FragmentActivity) AppDriver.home()).getSupportFragmentManager(),
                cn.telleto.android.digitize.module.home.fragment.DigitizeStudyFragment.class);
        StudyMaterialInfo challenge = new StudyMaterialInfo(6208, "Challenge", "");
        study.getBookEntities().add(challenge);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        new cn.telleto.android.digitize.module.home.fragment.StudyItemClickListener(study)
                .onItemView(study.getBookEntities().size() - 1, study.requireView());     // the row's tap
        AppDriver.settle();
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(challenge.getHasDownload());
        assertFalse(study.getDownloadViewModel().isJobActive(challenge.getId()));
    }
}
