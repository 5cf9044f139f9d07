package welderex.hub

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Watches a mobile number field: its clear button (R.id.iv_mobile_del in the screen) shows while
 * the field holds text and hides when it is empty.
 */
class MobileTextWatcher(private val activity: Activity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.findViewById<View>(R.id.iv_mobile_del)?.visibility =
            if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
