package welderex.hub

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.welderex.policy.api.WelderexUserPolicyApi

/**
 * The 《用户协议》 link of the user policy update dialog: a tap opens the user agreement.
 */
class UserPolicyLinkSpan(private val fragment: Fragment) : ClickableSpan() {

    override fun onClick(widget: View) {
        WelderexUserPolicyApi.showUserServicesAgreement(fragment.context, "21003")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
