/*
 * Dialog action that dismisses the dialog when one is given, then opens the account module with
 * the interface's context and every other argument null.
 */
package cn.telleto.android.digitize.repo.web.js

import android.content.DialogInterface
import cn.telleto.android.digitize.app.BaseApplication

private class AddScbOpenAccount(private val jsInterface: BaseJsInterface) : (DialogInterface?) -> Unit {
    override fun invoke(dialog: DialogInterface?) {
        dialog?.dismiss()
        BaseApplication.lateInitDelegate.javaClass
        BaseApplication.openAccountModule(
            jsInterface.context,
            null,
            null,
            null
        )
    }
}
