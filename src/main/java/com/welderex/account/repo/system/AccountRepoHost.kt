package com.welderex.account.repo.system

import android.app.Activity
import android.content.Intent
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.log.api.WelderexLogApi

/**
 * State of a sign-in in progress through a third party (WeChat, QQ, Huawei, Honor, one-key) and
 * of a flash sign-in handed over by another app. The third-party SDKs are not part of this build,
 * so their sign-ins answer that the channel is not available.
 */
object AccountRepoHost {
    private const val TAG = "AccountRepoHost"

    @JvmStatic
    fun getTag(): String = TAG

    /** The carrier one-key sign-in helper while one runs. */
    @JvmField
    var authHelper: PhoneNumberAuthHelper? = null

    @JvmField
    var launcher: AccountLauncher? = null

    // a flash sign-in handed over by another app
    @JvmField
    var pendingUser: String? = null
    @JvmField
    var pendingState: String? = null
    @JvmField
    var pendingTicket: String? = null
    @JvmField
    var pendingExtra: String? = null
    @JvmField
    var launchTargetAfterLogin: Boolean = false

    // the third-party account being signed in or bound
    @JvmStatic
    var accountType: Int? = null
    @JvmStatic
    var openId: String? = null
    @JvmStatic
    var displayName: String? = null
    @JvmStatic
    var photoUrl: String? = null

    @JvmStatic
    var isOneKeyLoginAuthPage: Boolean = false

    /** Sign-in without an account (visitor mode) is offered. */
    @JvmStatic
    var isPasserbyModeEnabled: Boolean = false

    /** WeChat app id of the build; empty: WeChat sign-in is not offered. */
    @JvmStatic
    val wechatAppId: String = ""

    /** (openId, token, photoUrl, displayName) of a third-party sign-in. */
    @JvmStatic
    var boundary: ((String?, String?, String?, String?) -> Unit)? = null

    /** (openId, token, photoUrl, displayName) of a third-party account to bind. */
    @JvmStatic
    var onBindResult: ((String?, String?, String?, String?) -> Unit)? = null

    /** (openId, token, photoUrl, displayName) of a third-party sign-in on the other-login page. */
    @JvmStatic
    var thirdPartyAccountLogin: ((String?, String?, String?, String?) -> Unit)? = null

    private fun unavailable(activity: Activity?, channel: String) {
        WelderexLogApi.wLog("$TAG->login $channel: channel SDK not available")
        WelderexAppUiApi.showSnackbar(activity?.window, "该登录方式暂不可用")
    }

    @JvmStatic
    fun loginWechat(activity: Activity?) = unavailable(activity, "wechat")

    @JvmStatic
    fun loginQq(activity: Activity?) = unavailable(activity, "qq")

    @JvmStatic
    fun loginHuawei(activity: Activity?) = unavailable(activity, "huawei")

    @JvmStatic
    fun loginHonor(activity: Activity?) = unavailable(activity, "honor")

    @JvmStatic
    fun loginWeibo(activity: Activity?) = unavailable(activity, "weibo")

    /** Results of the channel pages; none of them is open in this build. */
    @JvmStatic
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        WelderexLogApi.dLog("$TAG->handleResult() requestCode=$requestCode resultCode=$resultCode")
    }

    /** Forgets the third-party account in progress. */
    @JvmStatic
    fun refreshAccountState() {
        accountType = null
        openId = null
        displayName = null
        photoUrl = null
    }

    /** The one-key pre-login finished; [success] is remembered for the next sign-on page. */
    @JvmStatic
    fun onPreLoginResult(preferences: PreferenceDelegate<*>?, success: Boolean) {
        AccountLauncher.isOneKeyLoginPreInitStatus = success
        WelderexLogApi.dLog("$TAG->onPreLoginResult() success=$success")
    }
}
