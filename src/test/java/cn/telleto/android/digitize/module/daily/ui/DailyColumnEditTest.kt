package cn.telleto.android.digitize.module.daily.ui

import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.pojo.HomeModuleColumnBean
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import welderex.hub.PreferenceDelegate

/** Daily study: the dictionary tab's daily header "add" opens the column editor; a column is added. */
@RunWith(RobolectricTestRunner::class)
class DailyColumnEditTest {

    @After
    fun end() = AppDriver.endProcess()

    @Test
    fun addingARecommendedDailyColumnStoresItForTheUser() {
        val home = AppDriver.home()
        // The Chinese module structure, as the app keeps it (one daily column the user has not added).
        var chnModuleJson by PreferenceDelegate("home_module_json_cn", "")
        chnModuleJson = """{"items":{"240":{"dtype":"240","title":"Daily idiom"}}}"""
        AppDriver.tap(home, "iv_daily_header_add")
        val editor = AppDriver.next() as DailyColumnEditActivity
        val all = editor.allFragment
        val adapter = all.adapter!!
        // The page loads its columns off the main thread: waits (up to ~10 s) for the recommended one.
        var position = -1
        for (i in 0 until 20) {
            position = adapter.data.indexOfFirst { (it as? HomeModuleColumnBean)?.columnInfo?.dtype == "240" }
            if (position >= 0) break
            Thread.sleep(500)
            AppDriver.settle()
        }
        assertTrue(adapter.data.toString(), position >= 0)
        assertFalse(DBStudyBookApi.getUserProductTypes().contains("240"))

        adapter.onItemClickListener.onItemClick(adapter, all.requireView(), position)
        AppDriver.settle()
        assertTrue(DBStudyBookApi.getUserProductTypes().contains("240"))
    }
}
