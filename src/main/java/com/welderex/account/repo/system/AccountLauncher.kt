package com.welderex.account.repo.system

import android.app.Activity
import android.content.Intent
import com.welderex.account.repo.network.api.AccountNetworkApi
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppThreadApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi

/**
 * Starts the account screens: sign-on, binding a mobile after a third-party sign-in, the page
 * after sign-in.
 */
class AccountLauncher {
    /**
     * Signs in with the carrier one-key [token] off the main thread; signed in, [next] starts;
     * refused, the answer is shown and the regular sign-on page opens.
     */
    fun loginWithToken(source: String?, target: String?, token: String?, next: Intent?, activity: Activity?, title: String?, account: String?) {
        WelderexAppThreadApi.executeTask {
            val result = AccountNetworkApi.loginWithToken(token)
            WelderexAppThreadApi.executeUiTask {
                if (result.state == 1) {
                    startNextPage(activity, next)
                } else {
                    WelderexAppUiApi.showSnackbar(activity?.window, result.msg)
                    startLogin(activity, source, target, next, title, account)
                }
            }
        }
    }

    companion object {
        private const val TAG = "AccountLauncher"
        private const val SIGN_ON = "com.welderex.account.ui.WelderexSignOnActivity"
        private const val BIND_MOBILE = "com.welderex.account.ui.WelderexBindMobileActivity"

        @JvmStatic
        fun getTag(): String = TAG

        @JvmStatic
        fun logTag(): String = TAG

        /** Whether the carrier one-key sign-in was prepared. */
        @JvmStatic
        var isOneKeyLoginPreInitStatus: Boolean = false

        private fun start(activity: Activity?, className: String, extras: Intent.() -> Unit) {
            activity ?: return
            try {
                activity.startActivity(Intent().setClassName(activity, className).apply(extras))
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /** Opens the sign-on page; [next] starts after a sign-in. */
        @JvmStatic
        fun startLogin(activity: Activity?, source: String?, target: String?, next: Intent?, title: String?, account: String?) {
            start(activity, SIGN_ON) {
                putExtra("extra_source", source)
                putExtra("extra_target", target)
                putExtra("extra_page_title", title)
                putExtra("extra_account_id", account)
                if (next != null) putExtra("action_next_intent", next)
            }
        }

        /** Opens the page binding a mobile number to the third-party account of AccountRepoHost. */
        @JvmStatic
        fun bindMobile(activity: Activity?, title: String?, account: String?, next: Intent?, fromThirdParty: Boolean) {
            start(activity, BIND_MOBILE) {
                putExtra("extra_page_title", title)
                putExtra("extra_account_name", account)
                putExtra("extra_from_third_party", fromThirdParty)
                putExtra("extra_openid", AccountRepoHost.openId)
                putExtra("extra_account_type", AccountRepoHost.accountType ?: 0)
                if (next != null) putExtra("action_next_intent", next)
            }
        }

        /**
         * Starts [next] (the page wanted after sign-in), if any; nobody signed in after a
         * third-party sign-in found no account: the page binding a mobile number opens first.
         */
        @JvmStatic
        fun startNextPage(activity: Activity?, next: Intent?) {
            if (activity != null && !WelderexAppAccountApi.isLogin()) return bindMobile(activity, null, null, next, true)
            if (activity == null || next == null) return
            try {
                activity.startActivity(next)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /** Forgets the sign-in in progress. */
        @JvmStatic
        fun clearAccountState() {
            AccountRepoHost.refreshAccountState()
            AccountRepoHost.authHelper = null
        }

        @JvmStatic
        fun exitLogin() {
            clearAccountState()
            isOneKeyLoginPreInitStatus = false
        }

        @JvmStatic
        fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            AccountRepoHost.handleResult(requestCode, resultCode, data)

        @JvmStatic
        fun launchWechat(activity: Activity?) = AccountRepoHost.loginWechat(activity)

        @JvmStatic
        fun launchQq(activity: Activity?) = AccountRepoHost.loginQq(activity)

        @JvmStatic
        fun launchHuawei(activity: Activity?) = AccountRepoHost.loginHuawei(activity)

        @JvmStatic
        fun launchHonor(activity: Activity?) = AccountRepoHost.loginHonor(activity)
    }
}
