/*
 * Dialog callback: dismisses the dialog when non-null, runs AppContextHolder.init(), then opens
 * the account module from the activity's current activity, passing null for the other arguments.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.content.DialogInterface
import cn.telleto.android.digitize.app.BaseApplication
import welderex.hub.AppContextHolder

class DismissCollectionDialog(private val activity: WordPagesActivity): Function1<DialogInterface?, Unit> {
    override fun invoke(dialog: DialogInterface?) {
        dialog?.dismiss()
        AppContextHolder.init()
        BaseApplication.openAccountModule(
            activity.currentActivity, null, null, null
        )
    }
}
