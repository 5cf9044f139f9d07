/*
 * Opens the home screen's Games tab under Robolectric and checks the rows its adapter builds. With
 * nothing stored, the list is a header and the challenge row, and a sign-on tip shows. When one
 * game is saved in the module store, that game's row comes before the challenge. Tapping it starts
 * a download, which fails with an error toast. openGamesTab and find are public helpers that other
 * tests use; callers pass the number of rows to wait for.
 */
package cn.telleto.android.digitize.module.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.pojo.StudyMaterialInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import welderex.hub.ModuleInfoStore;

/** The Games tab (third bottom tab): its list, built from the shipped json/home_structure_game.json. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabGamesTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    /** Taps the Games tab and waits (bounded) until its list has the rows expected. */
    public static HomeTabGamesFragment openGamesTab(Activity home, int rows) throws Exception {
        // Taps the view whose id name is "game_layout".
        AppDriver.tap(home, "game_layout");
        HomeTabGamesFragment games = null;
        // Runs at most 20 rounds, each settling and then searching again. It stops once the
        // fragment exists and its adapter holds at least the rows asked for. After 20 rounds it
        // returns what it found even if rows are short; only a missing fragment fails.
        for (int i = 0; i < 20 && (games == null || games.getBookViewAdapter().getItemCount() < rows); i++) {
            AppDriver.settle();
            games = find(((FragmentActivity) home).getSupportFragmentManager());
        }
        assertTrue("the Games tab did not open", games != null);
        return games;
    }

    /**
     * Searches depth first: each fragment is checked, then its child fragments. This finds a games
     * fragment nested inside a host fragment and returns the first match, or null.
     */
    private static HomeTabGamesFragment find(FragmentManager manager) {
        for (Fragment page : manager.getFragments()) {
            if (page instanceof HomeTabGamesFragment) return (HomeTabGamesFragment) page;
            HomeTabGamesFragment inner = find(page.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void gamesTabListsTheChallengeUnderItsHeaderAndAsksToSignOn() throws Exception {
        HomeTabGamesFragment games = openGamesTab(AppDriver.home(), 2);
        assertTrue(games.isVisible());
        List<StudyMaterialInfo> rows = games.getBookViewAdapter().getDataList();
        assertEquals(2, rows.size());
        // Row 0 is the header, type 6204, titled with the challenge module title string.
        assertEquals(6204, rows.get(0).getBookType());                        // the header
        assertEquals(games.getString(R.string.challenge_module_title), rows.get(0).getTitle());
        assertEquals(6208, rows.get(1).getBookType());
        assertEquals("5041", rows.get(1).getDtype());
        assertEquals("5042", rows.get(1).getPkDtype());
        // No user is signed on in this test, so the login tip is visible and the username is gone.
        assertEquals(View.VISIBLE, games.requireView().findViewById(R.id.ll_login_tip).getVisibility());
        assertEquals(View.GONE, ((TextView) games.requireView().findViewById(R.id.username)).getVisibility());
    }

    @Test
    public void aStoredGameNotYetDownloadedStartsItsDownloadWhichFailsWithoutItsServer() throws Exception {
        Activity home = AppDriver.home();
        HashMap<String, String> grants = new HashMap<>();
        grants.put("9901", "9901");
        HashMap<String, String> intros = new HashMap<>();
        // The intro gives category 2, gate 12 and a download path. The gate shows up below as the
        // game's level max, 12.
        intros.put("9901", "{\"dtype\":\"9901\",\"id\":\"g9901\",\"category\":\"2\",\"gate\":\"12\",\"durl\":\"g9901.zip\"}");
        ModuleInfoStore.saveModuleIntros(grants, intros);               // as the module sync stores a game
        // Waits for four rows, two more than the list holds without the stored game.
        HomeTabGamesFragment games = openGamesTab(home, 4);
        StudyMaterialInfo game = games.getBookViewAdapter().getDataList().get(1);
        assertEquals(6203, game.getBookType());                              // games sort before the challenge
        assertEquals(12, game.getGameLevelMax());
        // Calls the listener directly with row index 1 and no view. The start toast must already
        // be showing before any settle.
        new GamesItemClickListener(games).onItemView(1, null);              // the row's tap
        assertEquals(games.getString(R.string.ciku_down_start), ShadowToast.getTextOfLatestToast());
        // Polls for up to 20 settles until the latest toast is the download error string.
        for (int i = 0; i < 20 && !games.getString(R.string.ciku_down_erro).equals(ShadowToast.getTextOfLatestToast()); i++) {
            AppDriver.settle();                                             // the download runs on its own thread
        }
        assertEquals(games.getString(R.string.ciku_down_erro), ShadowToast.getTextOfLatestToast());
        // After the failed download the row's progress is -1 and it is still not marked as
        // downloaded.
        assertEquals(-1, game.getProgress());
        assertFalse(game.getHasDownload());
    }
}
