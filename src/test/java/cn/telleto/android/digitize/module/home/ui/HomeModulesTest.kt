package cn.telleto.android.digitize.module.home.ui

import android.webkit.WebView
import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        var structId by PreferenceDelegate("data_home_struct_id", "")
        var structOrder by PreferenceDelegate("data_home_struct_order", "")
        structId = """{"idiom":["$dtype"]}"""
        structOrder = """["idiom"]"""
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
        assertEquals("5017", page!!.intent.getStringExtra("extra_dtype"))
    }
}
