/*
 * Dialog callback that dismisses the dialog when one is given, calls AppContextHolder.prepare,
 * then opens the account module for the activity with the other three arguments null.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.DialogInterface
import cn.telleto.android.digitize.app.BaseApplication
import welderex.hub.AppContextHolder

internal class VocabularyListActivityCollectionViewCallback(private val activity: VocabularyListActivity) : (DialogInterface?) -> Unit {
    override fun invoke(dialog: DialogInterface?) {
        dialog?.dismiss()
        AppContextHolder.prepare()
        BaseApplication.openAccountModule(activity, null, null, null)
    }
}
