package welderex.hub

import android.app.Activity
import android.view.View
import com.welderex.policy.api.WelderexUserPolicyApi

/**
 * The two links of the e-mail binding screen's privacy row: [kind] 1 opens the privacy policy,
 * 2 the user services agreement.
 */
class BindEmailClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> WelderexUserPolicyApi.showUserPrivacyPolicy(activity, null)
            2 -> WelderexUserPolicyApi.showUserServicesAgreement(activity, null)
        }
    }
}
