package welderex.hub

import android.content.Intent
import android.view.View
import com.welderex.account.ui.WelderexSignOnActivity
import com.welderex.policy.api.WelderexUserPolicyApi

/**
 * The clicks of the sign-on page: [kind] 0 the passer-by button (go on without an account: the
 * page closes), 1 the close icon, 2 the privacy policy link, 3 the user agreement link, 4
 * "register" (the sign-up page, whose result 10001 closes this page).
 */
class SignOnClickListener(private val activity: WelderexSignOnActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0, 1 -> activity.finish()
            2 -> WelderexUserPolicyApi.showUserPrivacyPolicy(activity, null)
            3 -> WelderexUserPolicyApi.showUserServicesAgreement(activity, null)
            4 -> activity.startActivityForResult(
                Intent().setClassName(activity, "com.welderex.account.ui.WelderexSignUpActivity"),
                10001
            )
        }
    }
}
