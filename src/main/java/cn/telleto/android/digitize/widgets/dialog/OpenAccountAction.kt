/*
 * Dismisses the dialog if one is given, then opens the account module from the fragment's
 * activity. That activity is null when the fragment is detached.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.DialogInterface
import cn.telleto.android.digitize.app.BaseApplication

/**
 * 关闭对话框后以 [fragment] 所在的 Activity 打开账号模块，捕获 [fragment]。
 */
internal class OpenAccountAction(private val fragment: DialogWordShowForChn) : (DialogInterface?) -> Unit {
    override fun invoke(dialog: DialogInterface?) {
        dialog?.dismiss()
        BaseApplication.openAccountModule(fragment.activity, null, null, null)
    }
}
