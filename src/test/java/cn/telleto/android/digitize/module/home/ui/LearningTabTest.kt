package cn.telleto.android.digitize.module.home.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import welderex.hub.ModuleInfoStore
import welderex.hub.PreferenceDelegate

/** The Learning tab (second bottom tab of the home screen): its list and what its rows open. */
@RunWith(RobolectricTestRunner::class)
class LearningTabTest {

    @After
    fun end() = AppDriver.endProcess()

    @Test
    fun learningTabListsTheStudyModules() {
        val tab = openTab(seeded(AppDriver.home()))
        rowOf(tab, "241")
        val titles = tab.bookViewAdapter.data.map { (it as HomeModuleInfo.HomeModuleIntroInfo).title }
        assertTrue(titles.toString(), titles.containsAll(listOf("Dictation", "Lesson one")))
    }

    @Test
    fun dictationRowAsksALoggedOutUserToSignIn() {
        val tab = openTab(seeded(AppDriver.home()))
        clickRow(tab, "5011")
        assertEquals("com.welderex.account.ui.WelderexSignOnActivity", nextStarted())
    }

    @Test
    fun lessonRowOpensTheLessonIntroduction() {
        val tab = openTab(seeded(AppDriver.home()))
        clickRow(tab, "241")
        val page = AppDriver.next()
        assertEquals("LessonIntroductionActivity", page!!.javaClass.simpleName)
        // Not a member: the page offers the purchase ("open member") next to the free trial.
        val buy = (page as cn.telleto.android.digitize.module.lesson.ui.LessonIntroductionActivity).binding.openMemberBtn
        assertEquals(android.view.View.VISIBLE, buy.visibility)
    }

    companion object {
        /**
         * Stores three study modules (dictation, a lesson, word cards) as the app stores its module structure, and
         * gives the current user the first two (as LocalDataInitializer does for the bundled modules; stored here too,
         * so the rows do not wait on it). Word cards (5020) is not one of the bundled modules.
         */
        fun seeded(home: Activity): Activity {
            listOf("5011", "241").forEach { DBStudyBookApi.saveProductState(it, System.currentTimeMillis()) }
            var structId by PreferenceDelegate("data_home_struct_id", "")
            var structOrder by PreferenceDelegate("data_home_struct_order", "")
            structId = """{"word":["5011","5020"],"idiom":["241"]}"""
            structOrder = """["word","idiom"]"""
            ModuleInfoStore.saveModuleIntros(
                hashMapOf("5011" to "5011", "241" to "241", "5020" to "5020"),
                hashMapOf(
                    "5011" to """{"dtype":"5011","title":"Dictation","category":"3"}""",
                    "241" to """{"dtype":"241","title":"Lesson one","category":"2"}""",
                    "5020" to """{"dtype":"5020","title":"Word cards","category":"2"}"""
                )
            )
            return home
        }

        fun openTab(home: Activity): HomeTabStudyFragment {
            AppDriver.tap(home, "learning_layout")
            AppDriver.settle()
            return (home as FragmentActivity).supportFragmentManager.fragments.firstNotNullOfOrNull { find(it) }
                ?: throw AssertionError("no learning page after the tab tap")
        }

        private fun find(f: Fragment): HomeTabStudyFragment? =
            f as? HomeTabStudyFragment
                ?: if (f.isAdded) f.childFragmentManager.fragments.firstNotNullOfOrNull { find(it) } else null

        /** The list is filled off the main thread: waits (up to ~10 s) for the row of [dtype]. */
        fun rowOf(tab: HomeTabStudyFragment, dtype: String): Int {
            repeat(20) {
                val position = tab.bookViewAdapter.data.indexOfFirst { (it as HomeModuleInfo.HomeModuleIntroInfo).dtype == dtype }
                if (position >= 0) return position
                Thread.sleep(500)
                AppDriver.settle()
            }
            return -1
        }

        fun clickRow(tab: HomeTabStudyFragment, dtype: String) {
            val position = rowOf(tab, dtype)
            assertTrue("no row $dtype", position >= 0)
            val adapter = tab.bookViewAdapter
            adapter.onItemClickListener.onItemClick(adapter, tab.requireView(), position)
            AppDriver.settle()
        }

        fun nextStarted(): String? =
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
    }
}
