package welderex.hub

import android.app.Activity
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.policy.listener.OnWelderexAccountCancellationListener

/**
 * Told when the account was cancelled from the user info screen: the user is signed out and the
 * screen closes with RESULT_OK, so its caller refreshes.
 */
class CancellationListener(private val activity: Activity) : OnWelderexAccountCancellationListener {

    override fun onAccountCancellation() {
        WelderexAppAccountApi.quitCurrentAccount()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
