package cn.telleto.android.digitize.module.home.ui

import android.view.View
import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.swg_xhzd_21003.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Learning tab before any module structure is stored (no server, no bundled structure): no rows, and the
 * list's footer still leads to the column editor. A class of its own: the app's stores live as long as the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class LearningTabEmptyTest {

    @After
    fun end() = AppDriver.endProcess()

    @Test
    fun withoutModuleDataTheTabListsNothingAndOffersTheColumnEditor() {
        val tab = LearningTabTest.openTab(AppDriver.home())
        Thread.sleep(1000)
        AppDriver.settle()
        assertTrue(tab.bookViewAdapter.data.toString(), tab.bookViewAdapter.data.isEmpty())
        tab.bookViewAdapter.footerLayout.findViewById<View>(R.id.rl_add_more_column).performClick()
        assertEquals("cn.telleto.android.digitize.module.home.column.StudyColumnActivity", LearningTabTest.nextStarted())
    }
}
