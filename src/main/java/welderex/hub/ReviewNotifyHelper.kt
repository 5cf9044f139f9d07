package welderex.hub

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

/**
 * The time picker of the review reminder: a list of the given times with the current one checked;
 * picking an entry closes the list and hands its index to the caller. One helper is kept per
 * screen and shows a fresh list each time.
 */
class ReviewNotifyHelper(private val activity: Activity, private val times: Array<String>) {
    private var dialog: Dialog? = null

    fun show(selectedIndex: Int, onPicked: (Int) -> Unit) {
        if (activity.isFinishing) return
        dialog?.dismiss()
        val checked = if (selectedIndex in times.indices) selectedIndex else -1
        dialog = AlertDialog.Builder(activity)
            .setSingleChoiceItems(times, checked) { d, which ->
                d.dismiss()
                onPicked(which)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Closes the picker if it is showing. */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
