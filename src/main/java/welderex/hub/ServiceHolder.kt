package welderex.hub

import android.content.Intent
import android.graphics.Bitmap
import cn.telleto.android.digitize.module.auth.ui.AppDetailActivity
import cn.telleto.android.digitize.module.base.BaseActivity
import com.welderex.account.repo.system.AccountRepoHost
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.log.api.WelderexLogApi
import com.welderex.policy.listener.OnWelderexPolicyAuthListener
import com.mobile.auth.gatewayauth.PreLoginResultListener

/**
 * Multi-purpose callback holder; [kind] selects how [target] is interpreted: a bitmap source, the
 * user-policy answer of a page, the one-key login's pre-login result. The library roles R8 merged in
 * here, and the roles of hosts absent from the tree, are dropped (DROPPED-KINDS.md).
 */
class ServiceHolder(var target: Any?, val kind: Int) : OnWelderexPolicyAuthListener, BitmapProvider,
    PreLoginResultListener {

    override fun getBitmap(): Bitmap {
        return target as Bitmap
    }

    override fun onRejectProtocol(): Boolean {
        // Always true, whatever the caller offers.
        return true
    }

    override fun onAgreeProtocol(z: Boolean) {
        val c = target as BaseActivity
        val statusUtils = WelderexLogApi
        statusUtils.dLog("${c.getLogTag()}->initWelderexGuestMode() current is not guest mode.")

        // The detail screen opens on the guide page via the extra_page extra.
        val intent = Intent(c.currentActivity, AppDetailActivity::class.java).apply {
            putExtra("extra_page", "guide_page")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        c.startActivity(intent)
    }

    override fun onTokenFailed(s: String?, s1: String?) {
        WelderexLogApi.eLog("${AccountRepoHost.getTag()}->accelerateLoginPage->onTokenFailed() data0=$s data1=$s1")
        val preferences = target as PreferenceDelegate<*>
        AccountRepoHost.onPreLoginResult(preferences, false)
    }

    override fun onTokenSuccess(s: String?) {
        // Any failure while reporting success is logged rather than thrown back to the login SDK.
        try {
            WelderexLogApi.nLog("${AccountRepoHost.getTag()}->accelerateLoginPage->onTokenSuccess()")
            val preferences = target as PreferenceDelegate<*>
            AccountRepoHost.onPreLoginResult(preferences, true)
        } catch (e: Exception) {
            WelderexLogApi.exception(AccountRepoHost.getTag(), e)
        }
    }
}
