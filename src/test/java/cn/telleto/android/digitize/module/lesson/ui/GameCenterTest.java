package cn.telleto.android.digitize.module.lesson.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.home.ui.GamesItemClickListener;
import cn.telleto.android.digitize.module.home.ui.HomeTabGamesFragment;
import cn.telleto.android.digitize.module.home.ui.HomeTabGamesTest;
import cn.telleto.android.digitize.pojo.StudyMaterialInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.welderex.framework.api.WelderexAppEnvApi;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import welderex.hub.ModuleInfoStore;

/**
 * The game centre: a game of the Games tab, once its package (a zip of the game's web page) is
 * downloaded and installed as lexicon "<id>.game", opens StudyGameCenterActivity, whose web page is
 * served from that lexicon and talks to the app through FallibilityGameJsInterface.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCenterTest {

    static final String PAGE = "<html><body>game g9901</body></html>";

    private final MockWebServer cdn = new MockWebServer();

    @After
    public void end() throws Exception {
        cdn.shutdown();
        AppDriver.endProcess();
    }

    /** The game's package as the CDN serves it: its page and its splash image. */
    static byte[] gamePackage() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write(PAGE.getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("splash_page.png"));
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, zip);
        }
        return bytes.toByteArray();
    }

    /** Stores game 9901 as the module sync does (its package on the CDN, the server setting) and opens the Games tab. */
    HomeTabGamesFragment gamesTab() throws Exception {
        Activity home = AppDriver.home();
        HashMap<String, String> grants = new HashMap<>();
        grants.put("9901", "9901");
        HashMap<String, String> intros = new HashMap<>();
        intros.put("9901", "{\"dtype\":\"9901\",\"id\":\"g9901\",\"category\":\"2\",\"gate\":\"12\",\"title\":\"Word game\","
                + "\"durl\":\"g9901.game.adgz\"}");
        WelderexAppEnvApi.setServerHost(cdn.url("/").toString());     // the CDN on loopback
        ModuleInfoStore.saveModuleIntros(grants, intros);
        return HomeTabGamesTest.openGamesTab(home, 4);
    }

    @Test
    public void aDownloadedGameIsInstalledAndOpensTheCentreWithItsPage() throws Exception {
        byte[] pack = gamePackage();
        cdn.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().equals("/g9901.game.adgz")
                        ? new MockResponse().setBody(new Buffer().write(pack)) : new MockResponse().setResponseCode(404);
            }
        });
        HomeTabGamesFragment games = gamesTab();
        StudyMaterialInfo game = games.getBookViewAdapter().getDataList().get(1);
        new GamesItemClickListener(games).onItemView(1, null);                 // tap: download
        for (int i = 0; i < 10 && !game.getHasDownload(); i++) AppDriver.settle();
        assertEquals(games.getString(R.string.download_complete), ShadowToast.getTextOfLatestToast());
        assertTrue(game.getHasDownload());

        new GamesItemClickListener(games).onItemView(1, null);                 // tap: play
        Activity centre = AppDriver.next();
        assertTrue(String.valueOf(centre), centre instanceof StudyGameCenterActivity);
        FallibilityGameFragment page = ((StudyGameCenterActivity) centre).getGameFragment();
        WebView web = (WebView) page.getBinding().webviewFl.getChildAt(0);
        assertEquals("https://localhost/index.html", shadowOf(web).getLastLoadedUrl());
        byte[] served = page.onRequest("https://localhost/index.html").readAllBytes();
        assertEquals(PAGE, new String(served, StandardCharsets.UTF_8));
        assertEquals(View.VISIBLE, page.getBinding().gameImage.getVisibility());   // the splash
        assertEquals("Word game", ((StudyGameCenterActivity) centre).getModuleTitle());
    }
}
