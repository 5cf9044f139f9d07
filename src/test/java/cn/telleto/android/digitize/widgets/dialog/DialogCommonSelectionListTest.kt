/*
 * Checks that DialogCommonSelectionList, given a title, a current name and a list of names as
 * arguments, reports a tapped row through onItemSelected. It also checks that the dialog then
 * removes itself from the fragment manager.
 */
package cn.telleto.android.digitize.widgets.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import cn.telleto.android.digitize.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The common selection list dialog. */
@RunWith(RobolectricTestRunner::class)
class DialogCommonSelectionListTest {

    @After
    fun end() {
        AppDriver.endProcess()
    }

    /** A tapped item is handed to the page that opened the list, and the list closes. */
    @Test
    fun tappedItemIsHandedOn() {
        val home = AppDriver.home() as FragmentActivity
        val dialog = DialogCommonSelectionList()
        // Two names, with "One" as the current one.
        dialog.arguments = bundleOf(
            "extra_list_title" to "Grade",
            "extra_cur_name" to "One",
            "extra_name_list" to arrayListOf("One", "Two")
        )
        var chosen: Pair<Int, String?>? = null
        // The callback records the position and name so the assertion below can read them.
        dialog.onItemSelected = { position, name -> chosen = Pair(position, name) }
        dialog.show(home.supportFragmentManager, DialogCommonSelectionList.TAG)
        // Lets the dialog attach and lay out its list, so that its rows exist before getChildAt.
        AppDriver.settle()
        // Child 1 is the second row, so the expected pair is (1, "Two"): positions count from
        // zero.
        dialog.binding.rvCommonSelectList.getChildAt(1).performClick()
        AppDriver.settle()
        assertEquals(Pair(1, "Two"), chosen)
        // Not added means the dialog dismissed itself after handing the item on.
        assertFalse(dialog.isAdded)
    }
}
