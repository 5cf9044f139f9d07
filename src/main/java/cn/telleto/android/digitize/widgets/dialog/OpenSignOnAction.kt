/*
 * Dialog button callback that closes the clicked dialog, if there is one, then opens sign-on with
 * the word dialog's context.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.DialogInterface
import cn.telleto.android.digitize.app.BaseApplication

class OpenSignOnAction(private val eng: DialogWordClickForEng) : (DialogInterface?) -> Unit {
    override fun invoke(dialog: DialogInterface?) {
        dialog?.dismiss()
        BaseApplication.openSignOn(this@OpenSignOnAction.eng.context)
    }

}
