package cn.telleto.android.digitize.module.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

/** The Games tab (third bottom tab): its list of the stored game modules, a game's download. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabGamesTest {

    @After
    public void end() throws Exception {
        AppDriver.endProcess();
    }

    /** Opens the Games tab after one game module (category 2) is stored as the module sync stores it. */
    private HomeTabGamesFragment openGamesTab() throws Exception {
        Activity home = AppDriver.home();
        HashMap<String, String> grants = new HashMap<>();
        grants.put("9901", "9901");
        HashMap<String, String> intros = new HashMap<>();
        intros.put("9901", "{\"dtype\":\"9901\",\"id\":\"g9901\",\"title\":\"Idiom Maze\",\"introduction\":\"Walk the idiom maze\","
                + "\"category\":\"2\",\"gate\":\"12\",\"durl\":\"g9901.zip\"}");
        ModuleInfoStore.saveModuleIntros(grants, intros);
        AppDriver.tap(home, "game_layout");
        AppDriver.settle();
        for (Fragment page : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            for (Fragment inner : page.getChildFragmentManager().getFragments()) {
                for (Fragment tab : inner.getChildFragmentManager().getFragments()) {
                    if (tab instanceof HomeTabGamesFragment) return (HomeTabGamesFragment) tab;
                }
            }
        }
        throw new AssertionError("the Games tab did not open");
    }

    @Test
    public void gamesTabListsTheStoredGamesUnderTheirHeaderAndAsksToSignOn() throws Exception {
        HomeTabGamesFragment games = openGamesTab();
        assertTrue(games.isVisible());
        List<StudyMaterialInfo> rows = games.getBookViewAdapter().getDataList();
        assertEquals(2, rows.size());
        assertEquals(6204, rows.get(0).getBookType());                   // the games header
        assertEquals("Walk the idiom maze", rows.get(1).getIntroduction());
        assertEquals(12, rows.get(1).getGameLevelMax());
        TextView name = games.requireView().findViewById(R.id.username);
        assertEquals(View.VISIBLE, games.requireView().findViewById(R.id.ll_login_tip).getVisibility());
        assertEquals(View.GONE, name.getVisibility());
    }

    @Test
    public void aGameNotYetDownloadedStartsItsDownloadWhichFailsWithoutItsServer() throws Exception {
        HomeTabGamesFragment games = openGamesTab();
        new GamesItemClickListener(games).onItemView(1, null);            // the row's tap
        assertEquals(games.getString(R.string.ciku_down_start), ShadowToast.getTextOfLatestToast());
        AppDriver.settle();
        StudyMaterialInfo row = games.getBookViewAdapter().getDataList().get(1);
        assertEquals(false, row.getHasDownload());
    }
}
