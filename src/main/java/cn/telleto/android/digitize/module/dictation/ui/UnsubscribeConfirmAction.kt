/*
 * Runs when the unsubscribe dialog is confirmed. It dismisses the dialog, shows a loading dialog
 * and asks the fragment's view model to unsubscribe the parent's user id. The callback closes the
 * dialogs. On success it posts the quit events, shows a toast and navigates up. On failure it only
 * shows a toast.
 */
package cn.telleto.android.digitize.module.dictation.ui

import android.content.DialogInterface

import cn.telleto.android.digitize.swg_xhzd_21003.R

import welderex.hub.Event

import androidx.navigation.fragment.NavHostFragment

/** Confirm action that unsubscribes the shown parent. */
internal class UnsubscribeConfirmAction(
    private val fragment: DictationParentDetailFragment,
) : (DialogInterface?) -> Unit {
    override fun invoke(di: DialogInterface?) {
        di?.dismiss()
        // Without parentInfo or a user_id nothing is requested, and the dialog has already been
        // dismissed.
        val id = fragment.parentInfo?.user_id ?: return
        fragment.showLoadingDialogWithMessage(fragment.getString(R.string.requesting), false)
        fragment.viewModel.unsubscribe(id) { success ->
            fragment.dismissActivityDialogs()
            if (success) {
                fragment.componentProvider?.message?.postValue(Event(true))
                fragment.eventViewModel.quitParentEvent.postValue(Event(true))
                fragment.showToastText(fragment.getString(R.string.quit_parent_success))
                NavHostFragment.findNavController(fragment).navigateUp()
            } else {
                fragment.showToastText(fragment.getString(R.string.quit_parent_fail))
            }
        }
    }
}
