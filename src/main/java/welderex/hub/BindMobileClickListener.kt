package welderex.hub

import android.app.Activity
import android.view.View
import com.welderex.policy.api.WelderexUserPolicyApi

/**
 * The clicks of the mobile binding screen: [kind] 0 the back icon closes the page, 1 the user
 * services agreement link, 2 the privacy policy link of the privacy row.
 */
class BindMobileClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            1 -> WelderexUserPolicyApi.showUserServicesAgreement(activity, null)
            2 -> WelderexUserPolicyApi.showUserPrivacyPolicy(activity, null)
        }
    }
}
