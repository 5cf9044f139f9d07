package com.welderex.account.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welderex.account.repo.network.api.AccountNetworkApi
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppThreadApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi

/**
 * Entry of the account module: opens the sign-on screen (or the user centre when signed in),
 * checks the account with the server and signs out.
 */
class WelderexAccountModuleApi {
    companion object {
        private const val TAG = "WelderexAccountModuleApi"
        private const val SIGN_ON = "com.welderex.account.ui.WelderexSignOnActivity"
        private const val USER_CENTER = "com.welderex.account.ui.WelderexUserCenterActivity"

        /**
         * Opens the account screens. [account] preselects an account, [jsonData] is handed on,
         * [nextIntent] starts after a sign-in, [isLandscape] tells the screen the orientation.
         */
        @JvmStatic
        fun openWelderexAccountModule(
            context: Context?, account: String?, jsonData: String?, nextIntent: Intent?, isLandscape: Boolean
        ) {
            val ctx = context ?: return
            val target = if (WelderexAppAccountApi.isLogin()) USER_CENTER else SIGN_ON
            val intent = Intent().setClassName(ctx, target)
                .putExtra("extra_account_id", account)
                .putExtra("extra_json_data", jsonData)
                .putExtra("extra_is_landscape", isLandscape)
            if (nextIntent != null) intent.putExtra("action_next_intent", nextIntent)
            if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                ctx.startActivity(intent)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /**
         * Asks the server (off the main thread) whether the signed-in account is still valid; an
         * account the server reports invalid (state 0 with message) is signed out here.
         */
        @JvmStatic
        fun checkAccountStatus(activity: Activity?) {
            if (!WelderexAppAccountApi.isLogin()) return
            WelderexAppThreadApi.executeTask {
                val result = AccountNetworkApi.checkStatus()
                if (result.state == 0 && !result.msg.isNullOrEmpty()) {
                    WelderexAppAccountApi.quitCurrentAccount()
                    WelderexAppUiApi.showToast(result.msg)
                }
            }
        }

        /** Signs out: tells the server, forgets the user's orders and the signed-in account. */
        @JvmStatic
        fun loginOutWelderexAccount(context: Context?) {
            WelderexAppThreadApi.executeTask {
                AccountNetworkApi.logout()
                WelderexAppAuthApi.deleteOrderInfo()
                WelderexAppAccountApi.quitCurrentAccount()
            }
        }
    }
}
