/*
 * Drives the app under Robolectric from the home screen to the Learning tab and opens the column
 * editor with the tab's add button. It then checks that tapping a column's add icon stores that
 * column's dtype among the user's product types. The test waits for the editor's list to load and
 * finds the "5020" column in the adapter data. It fires the child click through the adapter's own
 * listener, then reads the result back through DBStudyBookApi.
 */
package cn.telleto.android.digitize.module.home.column

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.AppDriver
import cn.telleto.android.digitize.module.home.ui.LearningTabTest
import cn.telleto.android.digitize.pojo.HomeModuleColumnBean
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Learning tab's "+" opens the study column editor; adding a column gives it to the user. */
@RunWith(RobolectricTestRunner::class)
class StudyColumnTest {

    @After
    fun end() = AppDriver.endProcess()

    @Test
    fun addingAColumnPutsItOnTheUsersStudyList() {
        val tab = LearningTabTest.openTab(LearningTabTest.seeded(AppDriver.home()))
        tab.dataBinding.fabStudyHomeAdd.performClick()
        val editor = AppDriver.next() as StudyColumnActivity
        val all = editor.pageAllFragment!!
        val adapter = all.adapter!!
        // Settles at most 20 times and stops early once a "5020" column is present. If none
        // arrives, the assertion below fails and shows the adapter data.
        for (i in 0 until 20) if (adapter.data.none { (it as? HomeModuleColumnBean)?.columnInfo?.dtype == "5020" }) AppDriver.settle()   // the page loads its columns off the main thread
        val position = adapter.data.indexOfFirst { (it as? HomeModuleColumnBean)?.columnInfo?.dtype == "5020" }
        assertTrue(adapter.data.toString(), position >= 0)
        assertFalse(DBStudyBookApi.getUserProductTypes().contains("5020"))

        val list: RecyclerView = all.binding.rvStudyColumnContent
        // Data indices leave out the adapter's header rows, but RecyclerView positions count them.
        // With one header, data index 3 is list position 4. The !! throws if that row is not
        // bound.
        val add = list.findViewHolderForAdapterPosition(position + adapter.headerLayoutCount)!!
            .itemView.findViewById<View>(R.id.iv_add_study_column)
        // The listener gets the data index, not the list position.
        adapter.onItemChildClickListener.onItemChildClick(adapter, add, position)
        AppDriver.settle()
        assertTrue(DBStudyBookApi.getUserProductTypes().contains("5020"))
    }
}
