package welderex.hub

import android.view.View
import android.widget.EditText
import cn.telleto.android.digitize.module.dict.ui.WelderexInputFragment
import com.welderex.framework.api.WelderexAppKeyboardApi

/**
 * Focus changes of input fields, chosen by [kind]:
 * 0 a group of fields (FocusUtils.setupFocusHiding, target the EditText array): once none of them
 *   holds the focus, the soft keyboard is hidden;
 * 1 the input page's inline search field (target WelderexInputFragment): its back and mark buttons
 *   show while it has the focus, and focusing it opens the input panel;
 * 2 the page-number field of the book's page popup (target InputPagePopup): the keyboard shows
 *   while it has the focus and hides when it loses it.
 */
class FocusListener(val target: Any?, val kind: Int) : View.OnFocusChangeListener {

    constructor(popup: InputPagePopup) : this(popup, 2)

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                if (!hasFocus) {
                    val fields = target as Array<*>
                    if (fields.none { (it as? EditText)?.hasFocus() == true }) {
                        WelderexAppKeyboardApi.hideKeyboard(v)
                    }
                }
            }
            1 -> (target as WelderexInputFragment).setBackAndMarkVisible(hasFocus)
            else -> {
                if (hasFocus) WelderexAppKeyboardApi.showKeyboard(v) else WelderexAppKeyboardApi.hideKeyboard(v)
            }
        }
    }
}
