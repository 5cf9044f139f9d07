package cn.telleto.android.digitize.module.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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

    private static HomeTabGamesFragment find(FragmentManager manager) {
        for (Fragment page : manager.getFragments()) {
            if (page instanceof HomeTabGamesFragment) return (HomeTabGamesFragment) page;
            HomeTabGamesFragment inner = find(page.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * The row opens the challenge only once its package (the "<id>.challenge" lexicon) is installed;
     * the shipped structure names no download address for it, so the tap starts nothing: no page,
     * no download, no message.
     */
    @Test
    public void theChallengeRowWithoutItsPackageStartsNothing() throws Exception {
        Activity home = AppDriver.home();
        AppDriver.tap(home, "game_layout");
        HomeTabGamesFragment games = null;
        for (int i = 0; i < 30 && (games == null || games.getBookViewAdapter().getItemCount() < 2); i++) {
            AppDriver.settle();
            games = find(((FragmentActivity) home).getSupportFragmentManager());
        }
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
