package welderex.hub

import androidx.lifecycle.Observer
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate

/**
 * Kind 0: the challenge page's closeBuy event. The value is kept in the preference "150", which
 * the page's getLoginState answer reads back (closeBuy = 1 while it is true).
 */
class CloseBuyObserver(val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        var closeBuy: Boolean by SharedPreferenceDelegate("150", false)
        closeBuy = value == true
    }
}
