package cn.telleto.android.digitize.module.home.fragment

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import cn.telleto.android.digitize.pojo.StudyMaterialInfo

import welderex.hub.MaterialDialogClickListener

/**
 * The buttons of the study list's update dialog (the common dialog, isForce != 1): confirm removes
 * the material at [pos] and downloads it again, as the force-update dialog's button does; cancel
 * only closes the dialog.
 */
class UpdateConfirmDialogCallback(
    private val info: StudyMaterialInfo,
    private val fragment: DigitizeStudyFragment,
    private val pos: Int
) : (AlertDialog, Int) -> Unit {
    override fun invoke(dialog: AlertDialog, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            MaterialDialogClickListener(info, fragment, pos).onClick(dialog, which)
        } else {
            dialog.dismiss()
        }
    }
}
