package welderex.hub

import android.view.View
import com.welderex.account.ui.WelderexSignUpActivity
import com.welderex.policy.api.WelderexUserPolicyApi

/**
 * The clicks of the sign-up page: [kind] 0 the back arrow closes the page; 1 and 2, the two links
 * of its bottom row, open the privacy policy and the user agreement, in the order the sign-on
 * page's privacy row has them.
 */
class SignUpClickListener(private val activity: WelderexSignUpActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.finish()
            1 -> WelderexUserPolicyApi.showUserPrivacyPolicy(activity, null)
            2 -> WelderexUserPolicyApi.showUserServicesAgreement(activity, null)
        }
    }
}
