/*
 * Handles a dialog button press by closing the dialog, showing a loading message and saving
 * today's numbers through the fragment.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.content.DialogInterface
import com.daldatia.saas.s2s.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TodayNumbersDialogListener(val fragment: StudyReviewFragmentSplit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, pos: Int) {
        dialog.dismiss()
        val message = fragment.getString(R.string.loading)
        fragment.showLoadingDialogWithMessage(message, false)
        // The save runs on the IO dispatcher, after the loading dialog is already showing.
        fragment.launch(Dispatchers.IO) {
            fragment.saveTodayNumbers()
        }
    }
}
