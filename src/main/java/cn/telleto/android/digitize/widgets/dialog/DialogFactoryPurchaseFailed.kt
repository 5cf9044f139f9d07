/*
 * Builds a dialog callback that runs any retry, then dismisses the dialog.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.DialogInterface

fun purchaseFailedDialogListener(retryCallback: (() -> Unit)?) = fun(dialog: DialogInterface?) {
    retryCallback?.invoke()
    dialog?.dismiss()
}
