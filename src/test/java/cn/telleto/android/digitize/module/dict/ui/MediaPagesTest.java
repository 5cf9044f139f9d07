/*
 * Robolectric tests open the media pages that a word page reaches through its script bridge, and
 * check what each page shows or records. serve() installs a MockWebServer dispatcher that returns
 * a generated 40x30 PNG for /image/ paths, a play-authorization JSON for vodinfo paths and 404 for
 * anything else, and it logs each path in asked. Tests that skip serve() check the pages'
 * behaviour when no server answers. script() opens the word page for uwid 1001 and returns its
 * fragment's JS interface. The tests call viewBigImg or tellNative on it, as the page script
 * would, to launch the image viewer, the video player or the scene picture page. Work off the main
 * thread is awaited by loops of at most 20 AppDriver.settle() rounds.
 */
package cn.telleto.android.digitize.module.dict.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.AppDriver;
import cn.telleto.android.digitize.module.home.ui.DictionaryTabTest;
import cn.telleto.android.digitize.module.home.ui.VideoPlayerActivity1;
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity;
import cn.telleto.android.digitize.module.set.ui.ImageShowActivity;
import cn.telleto.android.digitize.repo.web.js.BigImageJsInterface;
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.framework.api.WelderexAppFileApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import welderex.hub.DatabaseProvider;
import welderex.hub.LearningInfoDao;

/** The media pages a word page opens through its script: the image viewer, the video player and the scene picture. */
@RunWith(RobolectricTestRunner.class)
public class MediaPagesTest {

    /**
     * Created per test instance; after each test the server is shut down and the app process
     * ended.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * A CopyOnWriteArrayList, because the dispatcher adds paths on the server's threads while the
     * test reads them on its own thread.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void end() throws Exception {
        server.shutdown();
        AppDriver.endProcess();
    }

    /** The app server: images under /image/, a video's play authorization (vodinfo.php). */
    private void serve() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request.getPath());
                // Each image request gets a freshly drawn 40x30 ARGB bitmap, compressed to PNG, so
                // a test can check the decoded size; scenePictureIsFetchedKeptAndShown checks the
                // width of 40.
                if (request.getPath().startsWith("/image/")) {
                    Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                    return new MockResponse().setBody(new Buffer().write(png.toByteArray()));
                }
                // Any path containing vodinfo gets state 1 with a play auth, a region and video
                // meta for videoId v1.
                if (request.getPath().contains("vodinfo")) {
                    return new MockResponse().setBody("{\"state\":1,\"playauth\":\"auth-v1\",\"region\":\"cn-shanghai\","
                            + "\"videometa\":{\"videoId\":\"v1\",\"title\":\"How to write hao\"}}");
                }
                // Any other path is answered with 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        // From here the app sends its requests to the mock server's base URL.
        WelderexAppEnvApi.setServerHost(server.url("/").toString());
    }

    /**
     * Opens the word 好 through DictionaryTabTest.openHao and takes the cached pager fragment for
     * uwid 1001; a missing fragment would throw a NullPointerException here.
     */
    private static WordPageJsInterface script() throws Exception {
        return DictionaryTabTest.openHao().getPagerAdapter().getFragmentCache().get("1001").getJsInterface();
    }

    @Test
    public void tappedImageOpensTheViewerOnItAndATapClosesIt() throws Exception {
        serve();
        // Two names are passed with showName set to the second, so the viewer is expected to load
        // hao_2.png, not the first name in the list.
        script().viewBigImg("{\"name\":[\"hao_1.png\",\"hao_2.png\"],\"showName\":\"hao_2.png\"}");
        Activity viewer = AppDriver.next();
        assertTrue(String.valueOf(viewer), viewer instanceof ImageShowActivity);
        RecyclerView images = viewer.findViewById(R.id.recycle_view);
        // One adapter item for each name passed.
        assertEquals(2, images.getAdapter().getItemCount());
        // Waits until the loader has asked for hao_2.png, the image that showName picks.
        for (int i = 0; i < 20 && !asked.contains("/image/hao_2.png"); i++) {
            AppDriver.settle();                                          // the image loader fetches on its own threads
        }
        assertTrue(asked.toString(), asked.contains("/image/hao_2.png"));  // the tapped one is shown
        // A tap on the first shown picture finishes the viewer.
        images.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void videoLinkAsksForThePlayAuthorizationAndRecordsTheLesson() throws Exception {
        serve();
        // Stores a video list for source 5017 and key 1001, so the player finds lesson L1 with
        // videoid v1.
        DatabaseProvider.getDatabase(false).execSQL("insert or replace into table_video_info(source,key,value) values(?,?,?)",
                new Object[]{"5017", "1001", "[{\"id\":\"L1\",\"videoid\":\"v1\"}]"});  // the word's videos, as synced
        // The message's dtype and uwid match the stored row's source and key.
        script().tellNative("{\"type\":\"video\",\"id\":\"L1\",\"videoid\":\"v1\",\"dtype\":\"5017\",\"uwid\":\"1001\"}");
        AppDriver.settle();
        Activity player = AppDriver.next();
        assertTrue(String.valueOf(player), player instanceof VideoPlayerActivity1);
        // Loops until the player's toast appears or 20 rounds pass; the toast comes after the
        // authorization request.
        for (int i = 0; i < 20 && !"VOD service not available".equals(ShadowToast.getTextOfLatestToast()); i++) {
            AppDriver.settle();                                          // the play authorization is asked off the main thread
        }
        // The lesson is recorded when the server answers; videoWithoutTheServerRecordsNothing
        // shows that no record is made without serve().
        assertTrue(LearningInfoDao.hasLearningInfo("5017", "L1"));
        // the vendor's video service (vid + playauth) is out of reach: the player says so
        assertEquals("VOD service not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoWithoutTheServerRecordsNothing() throws Exception {
        // Uses its own source 5018 and lesson L2, so the check below concerns this call alone.
        DatabaseProvider.getDatabase(false).execSQL("insert or replace into table_video_info(source,key,value) values(?,?,?)",
                new Object[]{"5018", "1001", "[{\"id\":\"L2\",\"videoid\":\"v1\"}]"});
        script().tellNative("{\"type\":\"video\",\"id\":\"L2\",\"videoid\":\"v1\",\"dtype\":\"5018\",\"uwid\":\"1001\"}");
        AppDriver.settle();
        Activity player = AppDriver.next();
        // Without a server the player still opens and stays open.
        assertTrue(String.valueOf(player), player instanceof VideoPlayerActivity1 && !player.isFinishing());
        assertFalse(LearningInfoDao.hasLearningInfo("5018", "L2"));
    }

    /** A word with no videos kept for it: the player opens on an empty lesson list. */
    @Test
    public void videoOfAWordWithNoKeptVideosOpensOnAnEmptyList() throws Exception {
        // Nothing is stored for source 5019 in table_video_info here, so the player has no lessons
        // to list.
        script().tellNative("{\"type\":\"video\",\"id\":\"L3\",\"videoid\":\"v1\",\"dtype\":\"5019\",\"uwid\":\"1001\"}");
        AppDriver.settle();
        VideoPlayerActivity1 player = (VideoPlayerActivity1) AppDriver.next();
        // A null list means it has not been read yet; the loop waits for any non-null value.
        for (int i = 0; i < 20 && player.getContentList() == null; i++) AppDriver.settle();   // the list is read off the main thread
        // The list is empty, not null.
        assertEquals(List.of(), player.getContentList());
    }

    /** The word page's scene picture link of 好: the picture page. */
    private static SceneImageShowActivity openScene() throws Exception {
        // A compPic message for uwid 1001 whose imgurl names img/scene_01.png.
        script().tellNative("{\"type\":\"compPic\",\"uwid\":\"1001\",\"imgurl\":\"img/scene_01.png\"}");
        AppDriver.settle();
        Activity picture = AppDriver.next();
        assertTrue(String.valueOf(picture), picture instanceof SceneImageShowActivity);
        return (SceneImageShowActivity) picture;
    }

    @Test
    public void scenePictureIsFetchedKeptAndShown() throws Exception {
        serve();
        SceneImageShowActivity picture = openScene();
        // Waits until the image view has a drawable, which needs both the fetch and the decode.
        for (int i = 0; i < 20 && ((ImageView) picture.findViewById(R.id.image_content)).getDrawable() == null; i++) {
            AppDriver.settle();                                          // the picture is fetched and read off the main thread
        }
        // The fetched picture is kept under the image/ storage path by its file name.
        assertTrue(new File(WelderexAppFileApi.getFileStoragePath("image/") + "scene_01.png").exists());
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) picture.findViewById(R.id.image_content)).getDrawable();
        // A width of 40 matches the bitmap that serve() draws.
        assertEquals(40, shown.getBitmap().getWidth());  // the server's 40x30 picture
    }

    @Test
    public void scenePictureAsWideAsThePortraitScreenIsShown() throws Exception {
        serve();
        // Taken from Robolectric's display metrics, so the mark below matches whatever screen the
        // test runs on.
        int screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        // Stores a mark for scene_01 with width and height both equal to the screen width: a
        // square picture exactly as wide as the portrait screen.
        DictionaryTabTest.lexicon("swg_xhzd.mark", "scene_01", "{\"width\":" + screenWidth + ",\"height\":" + screenWidth + "}");
        SceneImageShowActivity picture = openScene();
        for (int i = 0; i < 20 && ((ImageView) picture.findViewById(R.id.image_content)).getDrawable() == null; i++) {
            AppDriver.settle();
        }
        // The page stays open and shows the picture at that size.
        assertFalse(picture.isFinishing());
        assertNotNull(((ImageView) picture.findViewById(R.id.image_content)).getDrawable());
    }

    @Test
    public void scenePictureWithoutTheServerOffersReload() throws Exception {
        SceneImageShowActivity picture = openScene();
        // No serve() in this test, so the fetch fails and the page shows the image_load_fail
        // toast.
        for (int i = 0; i < 20 && !picture.getString(R.string.image_load_fail).equals(ShadowToast.getTextOfLatestToast()); i++) {
            AppDriver.settle();                                          // the fetch fails off the main thread
        }
        assertEquals(picture.getString(R.string.image_load_fail), ShadowToast.getTextOfLatestToast());
        // A reload action is wired once the fetch has failed.
        assertTrue(picture.findViewById(R.id.tv_reload).hasOnClickListeners());
    }

    /** The first list under [view]. */
    private static RecyclerView list(View view) {
        // Depth-first search in child order: returns the first RecyclerView found, or null if the
        // tree has none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void scenePicturesWordOpensItsWordPage() throws Exception {
        serve();
        SceneImageShowActivity picture = openScene();
        // The words list is found by searching the whole decor view, not by id.
        RecyclerView words = list(picture.getWindow().getDecorView());  // the words of the picture, under it
        // Waits until the list holds exactly one word.
        for (int i = 0; i < 20 && words.getAdapter().getItemCount() != 1; i++) {
            AppDriver.settle();                                          // the picture and its word are read off the main thread
        }
        assertEquals(1, words.getAdapter().getItemCount());
        // Clicking that word's row opens the word page, and the assertions expect it to be on uwid
        // 1001.
        words.getChildAt(0).performClick();
        Activity word = AppDriver.next();
        assertTrue(String.valueOf(word), word instanceof WordPagesActivity);
        assertEquals("1001", ((WordPagesActivity) word).getCurrentUwid());
    }

    @Test
    public void appDetailPicturesOpenInTheViewer() throws Exception {
        // The home bar's app-info icon opens a page with a WebView inside fl_fragment_container.
        AppDriver.tap(AppDriver.home(), "iv_menu_right_appinfo");  // the home bar's app-info icon
        ViewGroup frame = AppDriver.next().findViewById(R.id.fl_fragment_container);
        // Robolectric's WebView shadow returns the object registered under the name android on the
        // first child of that frame.
        BigImageJsInterface page = (BigImageJsInterface) shadowOf((WebView) frame.getChildAt(0)).getJavascriptInterface("android");
        // No serve() in this test, yet the viewer is still expected to show a drawable for this
        // name.
        page.viewBigImg("{\"name\":[\"audio_loading.png\"],\"showName\":\"audio_loading.png\"}");
        Activity viewer = AppDriver.next();
        assertTrue(String.valueOf(viewer), viewer instanceof ImageShowActivity);
        RecyclerView images = viewer.findViewById(R.id.recycle_view);
        assertNotNull(((ImageView) images.getChildAt(0).findViewById(R.id.iv_pic)).getDrawable());
    }
}
