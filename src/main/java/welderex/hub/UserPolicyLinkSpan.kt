package welderex.hub

import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.welderex.policy.api.WelderexUserPolicyApi

/**
 * The 《用户协议》 link of the user-agreement update dialog: a tap opens the user agreement.
 */
class UserPolicyLinkSpan(private val dialog: Fragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        WelderexUserPolicyApi.showUserServicesAgreement(dialog.context ?: widget.context, null)
    }
}
