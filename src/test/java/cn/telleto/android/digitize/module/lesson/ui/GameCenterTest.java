/*
 * These tests drive the game centre under Robolectric. A zip holding the game's page and splash is
 * served from a MockWebServer on loopback, game 9901's intro is stored, and the Games tab's list
 * position 1 downloads the game or opens it. openCentre skips the download by writing the package
 * into download/ and running the install step, then returns the centre's fragment, whose bridge
 * methods each test calls directly. answer settles the looper and reads the last script the app
 * evaluated in the WebView. The server host and the saved account carry across tests, so end shuts
 * the server, signs out and ends the process after each test.
 */
package cn.telleto.android.digitize.module.lesson.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.module.base.BaseDownloadViewModel;
import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity;
import cn.telleto.android.digitize.module.home.ui.GamesItemClickListener;
import cn.telleto.android.digitize.module.home.ui.HomeTabGamesFragment;
import cn.telleto.android.digitize.module.home.ui.HomeTabGamesTest;
import cn.telleto.android.digitize.pojo.StudyMaterialInfo;
import cn.telleto.android.digitize.pojo.WordExtraInfo;
import cn.telleto.android.digitize.repo.system.VersionApiHolder;
import cn.telleto.android.digitize.widgets.dialog.DialogAppUpgrade;
import cn.telleto.android.digitize.widgets.dialog.DialogShareContent;
import com.welderex.framework.ui.dialog.BaseLoadingDialog;
import com.welderex.framework.repo.db.pojo.AppAccountInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.framework.api.WelderexAppFileApi;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import welderex.hub.AppDialogs;
import welderex.hub.GameRecordDao;
import welderex.hub.ModuleInfoStore;

/**
 * The game centre: a game of the Games tab, once its package (a zip of the game's web page) is
 * downloaded and installed as lexicon "<id>.game", opens StudyGameCenterActivity, whose web page is
 * served from that lexicon and talks to the app through FallibilityGameJsInterface.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCenterTest {

    /**
     * The page's exact text: the first test compares the bytes the fragment serves for index.html
     * against it, so any change here also changes that check.
     */
    static final String PAGE = "<html><body>game g9901</body></html>";

    /**
     * One server per test instance serves both the game package and, through serveUpdate,
     * update.php, because setServerHost points the app at it for either use.
     */
    private final MockWebServer cdn = new MockWebServer();

    @After
    public void end() throws Exception {
        cdn.shutdown();
        // Signing out means a user saved by one test is not still signed in for the next one.
        WelderexAppAccountApi.quitCurrentAccount();
        AppDriver.endProcess();
    }

    /** The game's package as the CDN serves it: its page and its splash image. */
    static byte[] gamePackage() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write(PAGE.getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("splash_page.png"));
            // A 4×4 bitmap compressed as PNG straight into the open zip entry gives a real,
            // decodable image. The try-with-resources close finishes the archive before
            // toByteArray reads the bytes.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, zip);
        }
        return bytes.toByteArray();
    }

    /** Stores game 9901 as the module sync does (its package on the CDN, the server setting) and opens the Games tab. */
    HomeTabGamesFragment gamesTab() throws Exception {
        Activity home = AppDriver.home();
        // The grant map and the intro map are both keyed by dtype 9901. The intro's durl
        // g9901.game.adgz is the only path the dispatcher answers, and its id g9901 names the
        // installed lexicon.
        HashMap<String, String> grants = new HashMap<>();
        grants.put("9901", "9901");
        HashMap<String, String> intros = new HashMap<>();
        intros.put("9901", "{\"dtype\":\"9901\",\"id\":\"g9901\",\"category\":\"2\",\"gate\":\"12\",\"title\":\"Word game\","
                + "\"durl\":\"g9901.game.adgz\"}");
        // Built once, before the dispatcher is set, so every request for the package returns the
        // same bytes.
        byte[] pack = gamePackage();
        cdn.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the exact path /g9901.game.adgz gets the package, and any other path gets
                // 404, so a wrong download address makes the download fail instead of installing
                // something.
                return request.getPath().equals("/g9901.game.adgz")
                        ? new MockResponse().setBody(new Buffer().write(pack)) : new MockResponse().setResponseCode(404);
            }
        });
        // The host is the server's root URL, so every app request that uses the server host
        // reaches this dispatcher.
        WelderexAppEnvApi.setServerHost(cdn.url("/").toString());     // the CDN on loopback
        ModuleInfoStore.saveModuleIntros(grants, intros);
        // The tests below read the stored game at list position 1 of the tab this returns.
        return HomeTabGamesTest.openGamesTab(home, 4);
    }

    @Test
    public void aDownloadedGameIsInstalledAndOpensTheCentreWithItsPage() throws Exception {
        HomeTabGamesFragment games = gamesTab();
        // The same row object is polled below: its hasDownload flag changes in place once the game
        // is installed.
        StudyMaterialInfo game = games.getBookViewAdapter().getDataList().get(1);
        // The first tap on a row that is not yet downloaded starts the download. The view argument
        // is null, which this listener accepts.
        new GamesItemClickListener(games).onItemView(1, null);                 // tap: download
        // Settles up to ten times, stopping as soon as the flag is set. The assertions that follow
        // catch a download that never finishes.
        for (int i = 0; i < 10 && !game.getHasDownload(); i++) AppDriver.settle();
        assertEquals(games.getString(R.string.download_complete), ShadowToast.getTextOfLatestToast());
        assertTrue(game.getHasDownload());

        // The second tap on the same row, now downloaded, plays the game.
        new GamesItemClickListener(games).onItemView(1, null);                 // tap: play
        Activity centre = AppDriver.next();
        assertTrue(String.valueOf(centre), centre instanceof StudyGameCenterActivity);
        FallibilityGameFragment page = ((StudyGameCenterActivity) centre).getGameFragment();
        WebView web = (WebView) page.getBinding().webviewFl.getChildAt(0);
        assertEquals("https://localhost/index.html", shadowOf(web).getLastLoadedUrl());
        // onRequest is the fragment's handler for the page's URLs. Reading from it directly shows
        // that index.html is answered with the packaged page.
        byte[] served = page.onRequest("https://localhost/index.html").readAllBytes();
        assertEquals(PAGE, new String(served, StandardCharsets.UTF_8));
        assertEquals(View.VISIBLE, page.getBinding().gameImage.getVisibility());   // the splash
        assertEquals("Word game", ((StudyGameCenterActivity) centre).getModuleTitle());
    }

    /** The centre of game 9901, installed as its download leaves it (download/<id>.game.adgz, then the install step), opened from its row. */
    FallibilityGameFragment openCentre() throws Exception {
        HomeTabGamesFragment games = gamesTab();
        // Writes the package where a finished download leaves it. installAdgzAfterDownload then
        // installs it and must return true, so no network fetch is needed.
        Files.write(new File(WelderexAppFileApi.getFileStoragePath("download/"), "g9901.game.adgz").toPath(), gamePackage());
        assertTrue(BaseDownloadViewModel.Companion.installAdgzAfterDownload("g9901.game.adgz"));
        // Because the game is already installed, this one tap opens the centre directly.
        new GamesItemClickListener(games).onItemView(1, null);
        return ((StudyGameCenterActivity) AppDriver.next()).getGameFragment();
    }

    /** The last script the app ran in the game's page (its answer to the page). */
    static String answer(FallibilityGameFragment page) throws Exception {
        // Settling first lets any reply the bridge posted reach the WebView before the last
        // evaluated script is read.
        AppDriver.settle();
        return shadowOf((WebView) page.getBinding().webviewFl.getChildAt(0)).getLastEvaluatedJavascript();
    }

    @Test
    public void aSignedInPlayersLevelScoreIsStoredAndReturnedToTheGame() throws Exception {
        FallibilityGameFragment page = openCentre();
        // Only the uid is set. Saving it makes the player signed in, which is what separates this
        // test from the guest test below.
        AppAccountInfo user = new AppAccountInfo();
        user.setUid("u1");
        WelderexAppAccountApi.saveUserInfo(user);                                 // as the sign-on page stores the user
        AppDriver.settle();                                                       // (the page is told, with the user's grades)
        // One grade record is sent. It must come back through onSaved and be stored, so the DAO
        // then holds exactly one grade, with result 3.
        page.getJsInterface().commitUserGrade("{\"dtype\":\"9901\",\"successCallback\":\"onSaved\","
                + "\"gradeData\":[{\"uwid\":\"1001\",\"result\":3,\"lessonId\":\"2\",\"during\":40}]}");
        String script = answer(page);
        assertTrue(script, script.startsWith("javascript:onSaved(") && script.contains("\"uwid\":\"1001\""));
        JSONArray grades = GameRecordDao.getUserGradeData("9901");
        assertEquals(1, grades.length());
        assertEquals(3, grades.getJSONObject(0).getInt("result"));
    }

    @Test
    public void aGuestsScoreAsksToSignOn() throws Exception {
        FallibilityGameFragment page = openCentre();
        // No user is saved here, so the commit shows the save notice dialog and stores nothing,
        // leaving the grade count at 0.
        page.getJsInterface().commitUserGrade("{\"dtype\":\"9901\",\"gradeData\":[{\"uwid\":\"1001\",\"result\":3}]}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals(page.getString(R.string.notice_save_game_tip),
                ((TextView) dialog.findViewById(R.id.dialog_message_tv)).getText().toString());
        assertEquals(0, GameRecordDao.getUserGradeData("9901").length());
    }

    @Test
    public void theFullGameAsksAnUnpaidPlayerToBuy() throws Exception {
        FallibilityGameFragment page = openCentre();
        // Nothing has been bought, so the activation reply carries isActive "0".
        page.getJsInterface().requestActiveState("{\"successCallback\":\"onActive\"}");
        String script = answer(page);
        assertTrue(script, script.contains("\"isActive\":\"0\""));
        page.getJsInterface().popupActivatePanel("{}");                          // the page's locked level
        AppDriver.settle();
        // The purchase prompt's fragment tag depends on the edition's gtype id: 21003 uses
        // DialogReadPurchase, and every other edition uses DialogPurchase.
        String prompt = WelderexAppEnvApi.getGtypeId() == 21003 ? "DialogReadPurchase" : "DialogPurchase";   // by edition
        assertTrue(page.requireActivity().getSupportFragmentManager().findFragmentByTag(prompt) != null);
    }

    @Test
    public void wrongWordsAreKeptAndReturnedToTheGame() throws Exception {
        FallibilityGameFragment page = openCentre();
        // Both uwids come back through onWrong and both are stored under dtype 9901, giving a
        // length of 2.
        page.getJsInterface().saveWrongSet("{\"wrongSet\":[\"1001\",\"1002\"],\"successCallback\":\"onWrong\"}");
        assertTrue(answer(page).startsWith("javascript:onWrong({\"wrongSet\":[\"1001\",\"1002\"]"));
        assertEquals(2, GameRecordDao.getWrongSet("9901").length());
    }

    @Test
    public void theGameKeepsWhatItStores() throws Exception {
        FallibilityGameFragment page = openCentre();
        // setStorage and getStorage use the same key, "level", and the reply echoes back both the
        // key and the stored value.
        page.getJsInterface().setStorage("{\"key\":\"level\",\"value\":\"7\"}");
        page.getJsInterface().getStorage("{\"key\":\"level\",\"successCallback\":\"onValue\"}");
        assertEquals("javascript:onValue({\"key\":\"level\",\"value\":\"7\"})", answer(page));
    }

    @Test
    public void theRankingWithoutItsServerShowsTheNetworkError() throws Exception {
        FallibilityGameFragment page = openCentre();
        // The dispatcher answers only the package path, so the ranking request gets no data. The
        // test expects the error dialog, which it recognises by its commit button.
        page.getJsInterface().requestRankingListData("{\"id\":\"r1\",\"successCallback\":\"onRank\",\"failedCallback\":\"onRankFailed\"}");
        AppDriver.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_dialog_commit) != null);
    }

    @Test
    public void aWordOfTheGameOpensItsWordPage() throws Exception {
        FallibilityGameFragment page = openCentre();
        page.getJsInterface().lookDictionary("{\"uwid\":\"1001\"}");
        // lookDictionary starts WordPagesActivity with a WordExtraInfo under extra_data whose word
        // uwid is the one the script passed.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WordPagesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1001", ((WordExtraInfo) started.getParcelableExtra("extra_data")).getWord_uwid());
    }

    @Test
    public void leavingTheGameClosesTheCentre() throws Exception {
        FallibilityGameFragment page = openCentre();
        // closeSplashPage hides the splash image. exitGame then ends the activity only after the
        // lesson data sync, which is why the loop below allows up to 20 settles.
        page.getJsInterface().closeSplashPage();
        AppDriver.settle();
        assertEquals(View.GONE, page.getBinding().gameImage.getVisibility());
        page.getJsInterface().exitGame();
        AppDriver.settle();
        for (int i = 0; i < 20 && !page.requireActivity().isFinishing(); i++) {
            AppDriver.settle();                                                   // the lesson data is synced off the main thread first
        }
        assertTrue(page.requireActivity().isFinishing());
    }

    /** The game's share button opens the share sheet for the page's picture (empty here: a Robolectric WebView has no size to draw). */
    @Test
    public void sharingTheGameOpensTheShareSheet() throws Exception {
        FallibilityGameFragment page = openCentre();
        // An empty problemKey is accepted. The sheet is then looked up by its fragment tag,
        // DialogShareContent.
        page.getJsInterface().shareApp("{\"writingType\":\"1\",\"unitKey\":\"u1\",\"problemKey\":\"\"}");
        AppDriver.settle();
        DialogShareContent sheet = (DialogShareContent) page.requireActivity().getSupportFragmentManager().findFragmentByTag("DialogShareContent");
        assertTrue(sheet.getDialog().isShowing());
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.share_by_weixin).getVisibility());
    }

    /** Sharing the game's (empty) picture gives nothing to share: the loading spinner the tap opened closes again. */
    @Test
    public void sharingAnEmptyPictureClosesTheSpinner() throws Exception {
        FallibilityGameFragment page = openCentre();
        page.getJsInterface().shareApp("{\"writingType\":\"1\",\"unitKey\":\"u1\",\"problemKey\":\"\"}");
        AppDriver.settle();
        DialogShareContent sheet = (DialogShareContent) page.requireActivity().getSupportFragmentManager().findFragmentByTag("DialogShareContent");
        // Tapping a share target with an empty picture opens the loading spinner and then
        // dismisses it, so the latest dialog is a BaseLoadingDialog that is no longer showing.
        sheet.requireView().findViewById(R.id.share_by_weixin).performClick();
        AppDriver.settle();
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(spinner), spinner instanceof BaseLoadingDialog && !spinner.isShowing());
    }

    /** The game's update call asks the app server (update.php): the installed version offers nothing, a newer one the update dialog. */
    @Test
    public void theGamesUpdateCallOffersANewerVersion() throws Exception {
        FallibilityGameFragment page = openCentre();
        // A one-element array lets the lambda read a version the test changes later. serveUpdate
        // calls the callable on each request, so the second updateVersion sees the new value.
        String[] version = {VersionApiHolder.currentVersion()};
        serveUpdate(() -> new JSONObject().put("version", version[0]).put("durl", "app.apk").put("ac", new JSONArray().put("New levels")));
        page.getJsInterface().updateVersion();
        AppDriver.settle();
        assertTrue(page.requireActivity().getSupportFragmentManager().findFragmentByTag("DialogAppUpgrade") == null);
        // Appending 9 to the version string (for instance, turning 1.2.3 into 1.2.39) is what this
        // test relies on to count as newer than the installed version.
        version[0] = version[0] + "9";                                            // a newer version
        page.getJsInterface().updateVersion();
        AppDriver.settle();
        DialogAppUpgrade dialog = (DialogAppUpgrade) page.requireActivity().getSupportFragmentManager().findFragmentByTag("DialogAppUpgrade");
        assertEquals("New levels", ((TextView) dialog.requireView().findViewById(R.id.dialog_message_tv)).getText().toString());
    }

    /** Inside the server's maintenance window an "exit" notice shows the maintenance dialog with its content. */
    @Test
    public void theUpdateCallShowsTheServersMaintenanceNotice() throws Exception {
        FallibilityGameFragment page = openCentre();
        // The action is exit and the window starts at 0. The test needs the current time to fall
        // before the end bound, so the notice is active.
        JSONObject maintain = new JSONObject().put("title", "Maintenance").put("content", "Back at noon").put("button", "Exit")
                .put("action", "exit").put("start", 0).put("end", 4102444800L);
        // The version equals the installed one, so no upgrade applies, and only the maintenance
        // block can bring up the dialog.
        JSONObject app = new JSONObject().put("version", VersionApiHolder.currentVersion()).put("maintain", maintain);
        serveUpdate(() -> app);
        page.getJsInterface().updateVersion();
        AppDriver.settle();
        DialogAppUpgrade dialog = (DialogAppUpgrade) page.requireActivity().getSupportFragmentManager().findFragmentByTag("DialogAppUpgrade");
        assertEquals("Back at noon", ((TextView) dialog.requireView().findViewById(R.id.dialog_message_tv)).getText().toString());
    }

    /** Exit in the dialog of a required (forced) upgrade closes the app's pages. */
    @Test
    public void exitInAForcedUpgradeClosesTheApp() throws Exception {
        BaseActivity home = (BaseActivity) AppDriver.home();
        // The forced flag is true. The dialog's cancel button, tapped below, finishes the home
        // activity without a settle, as the check right after the click shows.
        AppDialogs.showAppUpgrade(home, true, "Update", "New levels", "Update", "Exit");
        AppDriver.settle();
        DialogAppUpgrade dialog = (DialogAppUpgrade) home.getSupportFragmentManager().findFragmentByTag("DialogAppUpgrade");
        dialog.requireView().findViewById(R.id.dialog_cancel_btn).performClick();
        assertTrue(home.isFinishing());
    }

    /** The app server answers update.php with the app block [app] gives at each request; anything else is 404. */
    private void serveUpdate(java.util.concurrent.Callable<JSONObject> app) {
        cdn.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // Each request to update.php calls the callable again, so later changes to
                    // captured state show up in the next reply. A checked exception from the
                    // callable is wrapped because dispatch cannot rethrow it.
                    return request.getPath().startsWith("/update.php")
                            ? new MockResponse().setBody(new JSONObject().put("state", 1).put("app", app.call()).toString())
                            : new MockResponse().setResponseCode(404);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /** A passed level: this edition (app type 21003) offers no market rating prompt. */
    @Test
    public void aPassedLevelOffersNoRatingInThisEdition() throws Exception {
        FallibilityGameFragment page = openCentre();
        // Level "3" is reported passed. In edition 21003, no DialogMarketSupport fragment is
        // added.
        page.getJsInterface().passLevelSuccessMsg("3");
        AppDriver.settle();
        assertTrue(page.requireActivity().getSupportFragmentManager().findFragmentByTag("DialogMarketSupport") == null);
    }

    /** An installed game whose intro gives no id (the id then comes from its download address) shows as downloaded. */
    @Test
    public void anInstalledGameWithoutAnIdInItsIntroShowsAsDownloaded() throws Exception {
        Activity home = AppDriver.home();
        // The package is installed before the intro is stored and the tab is opened, so the row
        // finds it already in place when it is built.
        Files.write(new File(WelderexAppFileApi.getFileStoragePath("download/"), "g9901.game.adgz").toPath(), gamePackage());
        assertTrue(BaseDownloadViewModel.Companion.installAdgzAfterDownload("g9901.game.adgz"));
        HashMap<String, String> grants = new HashMap<>();
        grants.put("9901", "9901");
        HashMap<String, String> intros = new HashMap<>();
        // The id is empty, so the row's id must come from the durl g9901.game.adgz, which gives
        // g9901. That matches the installed package, so the row shows as downloaded.
        intros.put("9901", "{\"dtype\":\"9901\",\"id\":\"\",\"category\":\"2\",\"gate\":\"12\",\"durl\":\"g9901.game.adgz\"}");
        ModuleInfoStore.saveModuleIntros(grants, intros);
        StudyMaterialInfo game = HomeTabGamesTest.openGamesTab(home, 4).getBookViewAdapter().getDataList().get(1);
        assertEquals("g9901", game.getId());
        assertTrue(game.getHasDownload());
    }

    /** An update already downloaded (download/21003.apk) whose MD5, the server's svmd5, begins with a 0 is offered, not deleted. */
    @Test
    public void aDownloadedUpdateWithALeadingZeroMd5IsOffered() throws Exception {
        FallibilityGameFragment page = openCentre();
        File apk = new File(WelderexAppFileApi.getFileStoragePath("download/"), "21003.apk");
        // These exact bytes produce the digest given as svmd5 below, which begins with 0. The test
        // checks that such a digest still matches, so the file is kept and offered.
        Files.write(apk.toPath(), "apk 12".getBytes(StandardCharsets.UTF_8));           // MD5 0d8e4766...
        // Cleared before updateVersion so that the record of an earlier offer does not hold back
        // the dialog.
        welderex.hub.AnalyticsHelper.getPreferences().edit().remove("018").commit();   // no update offered yet today
        // Both sv and version are 9.0.0, which ties the already downloaded file to the version on
        // offer.
        serveUpdate(() -> new JSONObject().put("version", "9.0.0").put("durl", "app.apk").put("sv", "9.0.0")
                .put("svmd5", "0d8e47663be2c2a8bd080e68e0c8f045").put("ac", new JSONArray().put("Ready to install")));
        page.getJsInterface().updateVersion();
        AppDriver.settle();
        DialogAppUpgrade dialog = (DialogAppUpgrade) page.requireActivity().getSupportFragmentManager().findFragmentByTag("DialogAppUpgrade");
        assertEquals("Ready to install", ((TextView) dialog.requireView().findViewById(R.id.dialog_message_tv)).getText().toString());
        // The file still existing shows the digest check did not treat it as a mismatch and delete
        // it.
        assertTrue(apk.exists());
    }
}
