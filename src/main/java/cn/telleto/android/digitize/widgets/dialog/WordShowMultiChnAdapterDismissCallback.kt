/*
 * Dismisses the given dialog, which may be null, then opens the account module from the owner
 * dialog's activity with every other argument null.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.DialogInterface
import cn.telleto.android.digitize.app.BaseApplication
import welderex.hub.AppContextHolder

class WordShowMultiChnAdapterDismissCallback(private val owner: DialogWordShowMultiChn)
    : (DialogInterface?) -> Unit {
    override fun invoke(p1: DialogInterface?) {
        p1?.dismiss()
        AppContextHolder.getApp()
        BaseApplication.openAccountModule(owner.activity, null, null, null)
    }
}
