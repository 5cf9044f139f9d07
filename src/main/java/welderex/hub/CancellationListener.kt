package welderex.hub

import com.welderex.account.ui.WelderexUserInfoActivity
import com.welderex.policy.listener.OnWelderexAccountCancellationListener

/**
 * Told when the account was cancelled from the user info screen, which clears the account's local
 * data, signs out and closes with RESULT_OK (WelderexUserInfoActivity.onAccountCancellation).
 */
class CancellationListener(private val activity: WelderexUserInfoActivity) : OnWelderexAccountCancellationListener {

    override fun onAccountCancellation() = activity.onAccountCancellation()
}
