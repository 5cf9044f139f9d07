/*
 * Stores one home module the way the app stores its module structure, opens the Learning tab and
 * taps that module's row. The first two tests check which page opens and what it receives: a web
 * URL resolved against the server host, or the dtype as an extra. The third points the server host
 * at a MockWebServer and calls the story page's JavaScript interface as its script would. It then
 * checks that the video player opens, that the lesson is recorded, and that the player reports the
 * video service as unavailable.
 */
package cn.telleto.android.digitize.module.home.ui

import android.webkit.WebView
import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.web.js.LessonJsInterface
import com.welderex.framework.api.WelderexAppEnvApi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import welderex.hub.LearningInfoDao
import welderex.hub.ModuleInfoStore
import welderex.hub.PreferenceDelegate

/** The home modules of category 1 (their own pages), opened from their rows on the Learning tab. */
@RunWith(RobolectricTestRunner::class)
class HomeModulesTest {

    @After
    fun end() = AppDriver.endProcess()

    /** Stores one module as the app stores its module structure and gives it to the current user. */
    private fun module(dtype: String, json: String): HomeTabStudyFragment {
        val home = AppDriver.home()
        DBStudyBookApi.saveProductState(dtype, System.currentTimeMillis())
        // Each delegated var reads and writes the preference under its key, with "" as the
        // default. The assignments below store the structure the tab builds its rows from.
        var structId by PreferenceDelegate("data_home_struct_id", "")
        var structOrder by PreferenceDelegate("data_home_struct_order", "")
        // Puts the one dtype under the single group "idiom". For "5012" the stored structure is
        // {"idiom":["5012"]} and the order is ["idiom"].
        structId = """{"idiom":["$dtype"]}"""
        structOrder = """["idiom"]"""
        // Both maps are keyed by dtype: the first maps the dtype to itself, the second holds the
        // module's json. The tab is opened only after all three stores are written.
        ModuleInfoStore.saveModuleIntros(hashMapOf(dtype to dtype), hashMapOf(dtype to json))
        return LearningTabTest.openTab(home)
    }

    @Test
    fun storyModuleOpensItsListPage() {
        val tab = module("5012", """{"dtype":"5012","id":"12","title":"Stories","category":"1","list_path":"5012/list.html"}""")
        LearningTabTest.clickRow(tab, "5012")
        val page = AppDriver.next()
        assertTrue(page.toString(), page is HomeModuleIdiomStoryWebActivity)
        val web = (page as HomeModuleIdiomStoryWebActivity).binding.webviewContent.getChildAt(0) as WebView
        assertEquals("https://localhost/5012/list.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun calligraphyModuleOpensItsIndexPage() {
        val tab = module("5017", """{"dtype":"5017","id":"17","title":"Calligraphy","category":"1"}""")
        LearningTabTest.clickRow(tab, "5017")
        val page = AppDriver.next()
        assertTrue(page.toString(), page is HomeModuleWanXianChuActivity)
        // This module's json has no list_path, so the page gets only the dtype, passed as the
        // "extra_dtype" extra.
        assertEquals("5017", page!!.intent.getStringExtra("extra_dtype"))
    }

    /** The story page's script plays a lesson's video: the player asks the app server for its play authorization. */
    @Test
    fun storyLessonVideoOpensThePlayerAndRecordsTheLesson() {
        val server = MockWebServer()
        // Only paths containing "vodinfo" get a body with state 1, a playauth, a region and the
        // video meta. Every other request gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.contains("vodinfo"))
                MockResponse().setBody("""{"state":1,"playauth":"auth-v1","region":"cn-shanghai","videometa":{"videoId":"v1","title":"Story one"}}""")
            else MockResponse().setResponseCode(404)
        }
        try {
            // The host is set before the module is stored and the tab opened, so the player's
            // request reaches the mock server.
            WelderexAppEnvApi.setServerHost(server.url("/").toString())
            val tab = module("5012", """{"dtype":"5012","id":"12","title":"Stories","category":"1","list_path":"5012/list.html"}""")
            LearningTabTest.clickRow(tab, "5012")
            val web = (AppDriver.next() as HomeModuleIdiomStoryWebActivity).binding.webviewContent.getChildAt(0) as WebView
            (shadowOf(web).getJavascriptInterface("android") as LessonJsInterface).videoPlayer(
                """{"data":{"grant":"g1","dtype":"5012","wordId":"w1","videoId":"v1","canPlayVideoIds":[{"wordId":"w1","videoIds":["v1"]}]}}""")
            AppDriver.settle()
            val player = AppDriver.next()
            assertTrue(player.toString(), player is VideoPlayerActivity)
            // Polls for up to 20 settles until the latest toast is the unavailability message, so
            // the test stays bounded if it never appears.
            for (i in 0 until 20) if (ShadowToast.getTextOfLatestToast() != "VOD service not available") AppDriver.settle()   // the play authorization is asked off the main thread
            // The record is looked up by the dtype and wordId taken from the script's payload,
            // here "5012" and "w1".
            assertTrue(LearningInfoDao.hasLearningInfo("5012", "w1"))
            // the vendor's video service (vid + playauth) is out of reach: the player says so
            assertEquals("VOD service not available", ShadowToast.getTextOfLatestToast())
        } finally {
            // Runs in finally, so the server shuts down even when an assertion fails.
            server.shutdown()
        }
    }
}
