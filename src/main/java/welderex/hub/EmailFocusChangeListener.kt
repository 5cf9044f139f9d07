package welderex.hub

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.welderex.account.repo.system.AccountSystem

/**
 * The e-mail field of the sign-up screen: when it loses the focus with some text in it, the text
 * is checked as an e-mail address (AccountSystem tells the user when it is not one).
 */
class EmailFocusChangeListener(private val activity: Activity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) return
        val text = (v as? EditText)?.text?.toString()
        if (!text.isNullOrEmpty()) {
            AccountSystem.isValidUserEmail(activity, text)
        }
    }
}
