/*
 * Robolectric tests drive the app from the home screen into the daily column editor, against a
 * local MockWebServer that answers the module-structure request with two columns and any other
 * request with state 0. Each test points the app at that server and starts the home. It then waits
 * until the home has stored the structure in the preference, taps the daily header's add icon and
 * polls until the editor's lists fill. The first test adds a recommended column and follows it
 * into the user's product types and onto the home's daily tab. The second seeds a user column and
 * checks the title row's move arrows.
 */
package cn.telleto.android.digitize.module.daily.ui

import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.pojo.HomeModuleTitleBean
import android.view.View
import cn.telleto.android.digitize.pojo.HomeModuleColumnBean
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import cn.telleto.android.digitize.module.home.fragment.HomeDailyModulesFragment
import cn.telleto.android.digitize.module.purchase.ui.ActivateTabTest
import com.welderex.framework.api.WelderexAppEnvApi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import welderex.hub.PreferenceDelegate

/** Daily study: the dictionary tab's daily header "add" opens the column editor; a column is added. */
@RunWith(RobolectricTestRunner::class)
class DailyColumnEditTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server,
     * dispatcher and port.
     */
    private val server = MockWebServer()

    /**
     * Runs after each test, passed or failed, so the server stops and the app process is ended
     * before the next test starts.
     */
    @After
    fun end() {
        server.shutdown()
        AppDriver.endProcess()
    }

    /**
     * The home asks the server for the module structure (homestruct.php): its two daily columns are the editor's
     * recommended list, and the one added shows on the Dictionary tab.
     */
    @Test
    fun theServersDailyColumnsAreListedAndAnAddedOneShowsOnTheDictionaryTab() {
        // The structure reply has state 1 and two items keyed by their dtype; the editor's
        // recommended list is expected to hold exactly these two dtypes.
        val struct = """{"state":1,"data":{"items":{"240":{"dtype":"240","title":"Daily idiom"},"227":{"dtype":"227","title":"Word of the day"}}}}"""
        server.dispatcher = object : Dispatcher() {
            // Any path containing homestruct.php gets the structure; every other request is
            // answered with state 0.
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody(if (request.path!!.contains("homestruct.php")) struct else "{\"state\":0}")
        }
        // Set before the home starts, so the home's structure request reaches this server.
        WelderexAppEnvApi.setServerHost(server.url("/").toString())
        val home = AppDriver.home()
        // A delegated property is read through its delegate on every access, so each pass of the
        // loop below sees the latest stored value.
        val chnModuleJson by PreferenceDelegate("home_module_json_cn", "")
        // At most 20 settle rounds, stopping early once the stored JSON mentions dtype 227.
        for (i in 0 until 20) {                                           // the home asks the server off the main thread
            if (chnModuleJson.contains("227")) break
            AppDriver.settle()
        }
        AppDriver.tap(home, "iv_daily_header_add")
        val editor = AppDriver.next() as DailyColumnEditActivity
        val adapter = editor.allFragment.adapter!!
        var offered = emptyList<String?>()
        // Polls at most 20 times with a 500 ms sleep, about 10 seconds in all, until both dtypes
        // are offered; rows that are not HomeModuleColumnBean are dropped by the safe cast.
        for (i in 0 until 20) {                                           // the page loads its columns off the main thread
            offered = adapter.data.mapNotNull { (it as? HomeModuleColumnBean)?.columnInfo?.dtype }
            if (offered.size == 2) break
            Thread.sleep(500)
            AppDriver.settle()
        }
        // Compared as sets, so the order of the recommended list does not matter.
        assertEquals(setOf("227", "240"), offered.toSet())
        // Precondition: 240 is not yet among the user's products, so the check after the click
        // shows that the click added it.
        assertFalse(DBStudyBookApi.getUserProductTypes().contains("240"))

        // The index of the 240 row in the adapter data, or -1 if no such row exists.
        val position = adapter.data.indexOfFirst { (it as? HomeModuleColumnBean)?.columnInfo?.dtype == "240" }
        // The adapter's click listener is called directly, with the fragment's root view passed as
        // the clicked view.
        adapter.onItemClickListener.onItemClick(adapter, editor.allFragment.requireView(), position)
        AppDriver.settle()
        assertTrue(DBStudyBookApi.getUserProductTypes().contains("240"))
        // The !! fails the test if the home has no HomeDailyModulesFragment attached.
        val daily = ActivateTabTest.find((home as FragmentActivity).supportFragmentManager, HomeDailyModulesFragment::class.java)!!
        // Each column view in flexModuleFragments is matched by its tag against the dtype.
        for (i in 0 until 20) {                                           // the tab reloads its columns off the main thread
            if (daily.dataBinding.flexModuleFragments.children.any { it.tag == "240" }) break
            AppDriver.settle()
        }
        assertTrue(daily.dataBinding.flexModuleFragments.children.any { it.tag == "240" })
    }

    /** On the editor's own columns, a section title offers its move-up and move-down arrows. */
    @Test
    fun theEditedSectionTitleShowsItsMoveArrows() {
        val struct = """{"state":1,"data":{"items":{"240":{"dtype":"240","title":"Daily idiom"},"227":{"dtype":"227","title":"Word of the day"}}}}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody(if (request.path!!.contains("homestruct.php")) struct else "{\"state\":0}")
        }
        WelderexAppEnvApi.setServerHost(server.url("/").toString())
        val home = AppDriver.home()
        // Saves 227 as a user product stamped with the current time, so the editor's own list
        // holds a column and a section title.
        DBStudyBookApi.saveProductState("227", System.currentTimeMillis())   // a column the user added
        // The finally block removes the seeded product even when an assertion fails.
        try {
            val chnModuleJson by PreferenceDelegate("home_module_json_cn", "")
            for (i in 0 until 20) {
                if (chnModuleJson.contains("227")) break
                AppDriver.settle()
            }
            AppDriver.tap(home, "iv_daily_header_add")
            val editor = AppDriver.next() as DailyColumnEditActivity
            val mine = editor.editFragment.adapter!!
            // Stays -1 until a HomeModuleTitleBean row appears in the editor's own list.
            var title = -1
            for (i in 0 until 20) {                                       // the page loads its columns off the main thread
                title = mine.data.indexOfFirst { it is HomeModuleTitleBean }
                if (title >= 0) break
                Thread.sleep(500)
                AppDriver.settle()
            }
            // The title row is created and bound by hand, with the list's RecyclerView as parent
            // and the row's own view type, so the arrows are checked without laying out the list.
            val row = mine.createViewHolder(editor.editFragment.dataBinding.rvStudyColumnContent, mine.getItemViewType(title))
            mine.bindViewHolder(row, title)
            assertEquals(View.VISIBLE, row.getView<View>(R.id.iv_move_up).visibility)
            assertEquals(View.VISIBLE, row.getView<View>(R.id.iv_move_bottom).visibility)
        } finally {
            DBStudyBookApi.removeUserProduct("227")
        }
    }
}
