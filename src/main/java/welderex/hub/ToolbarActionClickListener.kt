/*
 * Dispatches a toolbar click by action code: 0 calls a fresh BaseToolbarConfig's back listener, 4
 * the OCR translation listener if set; 3 and unlisted codes hide the view.
 */
package welderex.hub

import android.view.View

import cn.telleto.android.digitize.pojo.BaseToolbarConfig

import com.welderex.lib.ocr.api.WelderexOcrPpModule

class ToolbarActionClickListener(
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> BaseToolbarConfig().backClickListener.onClick(v)
            // 1 和 2 不做处理
            1, 2 -> {}
            3 -> v.visibility = View.GONE
            4 -> WelderexOcrPpModule.translationListener?.onTextTranslateClick(null)
            else -> v.visibility = View.GONE
        }
    }
}
