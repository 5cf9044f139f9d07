/*
 * One click listener type is shared by several controls of WelderexBindMobileActivity, which tell
 * it apart by index. 0 closes the activity, 1 opens the user services agreement and any other
 * value opens the privacy policy.
 */
package welderex.hub;

import android.app.Activity;
import android.view.View;

import com.welderex.account.ui.WelderexBindMobileActivity;
import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.policy.api.WelderexUserPolicyApi;

public final class BindMobileClickListener implements View.OnClickListener {
    public final int index;
    public final WelderexBindMobileActivity activity;

    public BindMobileClickListener(WelderexBindMobileActivity welderexBindMobileActivity, int index) {
        this.index = index;
        this.activity = welderexBindMobileActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity host = this.activity;
        switch (this.index) {
            case 0:
                host.finish();
                break;
            case 1:
                WelderexUserPolicyApi.Companion.showUserServicesAgreement(host,
                        String.valueOf(WelderexAppEnvApi.Companion.getAtypeId()));
                break;
            default:
                WelderexUserPolicyApi.Companion.showUserPrivacyPolicy(host,
                        String.valueOf(WelderexAppEnvApi.Companion.getAtypeId()));
                break;
        }
    }
}
