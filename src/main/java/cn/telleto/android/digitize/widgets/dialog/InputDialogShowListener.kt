/*
 * When the dialog appears, the given EditText gets focus through a coroutine on the main
 * dispatcher. This happens only if the context is a BaseActivity, which is then used as a
 * CoroutineScope; any other context leaves focus unchanged.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import cn.telleto.android.digitize.module.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 自定义Dialog弹窗显示监听器，让输入框自动获取焦点
 */
internal class InputDialogShowListener(
        private val context: Context,
        private val input: EditText
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        if (context is BaseActivity) {
            (context as CoroutineScope).launch(Dispatchers.Main) {
                input.requestFocus()
            }
        }
    }

}
