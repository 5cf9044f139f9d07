/*
 * Runs a third-party sign-in and routes the result. initData reads the channel from the intent,
 * clears the identity fields in AccountRepoHost, installs a callback on
 * AccountRepoHost.thirdPartyAccountLogin and then starts that channel's sign-in. WeChat results
 * come back through a local broadcast, which is exchanged with loginWithWeixin first. Other
 * channels arrive through the callback. Both end in loginByOpenId, which signs in with the openId
 * on an IO coroutine and either finishes with RESULT_OK or, when the server reports state 4,
 * stores the identity in AccountRepoHost and moves on to mobile binding. The receiver is
 * registered in initView and unregistered in onDestroy.
 */
package com.welderex.account.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.welderex.account.repo.network.api.AccountNetworkApi
import com.welderex.account.repo.network.pojo.AccountLoginBean
import com.welderex.account.repo.network.pojo.AccountWeiXinLoginEvent
import com.welderex.account.repo.system.AccountLauncher
import com.welderex.account.repo.system.AccountRepoHost
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.log.api.WelderexLogApi

import welderex.hub.ActivityOtherLoginBinding
import welderex.hub.HubStrings
import com.welderex.framework.base.AppBaseApplication
import welderex.hub.PreferenceStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WelderexOtherLoginActivity : AppBaseViewBindingActivity<ActivityOtherLoginBinding>() {

    /**
     * Channel key from the intent; the callback and the launch switch compare it against "wechat",
     * "qq", "weibo", "huawei" and " honor".
     */
    private var otherLoginChannel: String? = null
    /**
     * Optional intent started after a successful login, or handed on to the binding or next page
     * when the account is not found.
     */
    private var nextIntent: Intent? = null
    /**
     * Defaults to true when the extra is missing; it decides isOneKeyLoginAuthPage in the
     * not-found branch.
     */
    private var isFromWelderexAuth: Boolean = true

    companion object {

        /**
         * Account type codes come from the callers: 0 for qq, 1 for weibo, 2 for wechat, 3 for
         * huawei and 7 for honor. Only the openId and account type are sent; the name and photo
         * are used locally.
         */
        private fun loginByOpenId(activity: WelderexOtherLoginActivity, accountType: Int, openId: String?, displayName: String?, photoUrl: String?) {
            activity.launch(Dispatchers.Main) {
                activity.showLoading(HubStrings.logining, true)
                // The request runs on IO while the loading view and all UI work stay on Main after
                // await.
                val loginJob = async(Dispatchers.IO) {
                    AccountNetworkApi.loginWithOpenId(null, null, null, null, openId, accountType, null)
                }
                val loginBean = loginJob.await()

                if (loginBean.state == 1) {
                    PreferenceStore.put("0019", 3)
                    activity.hideLoading()
                    val userInfo = WelderexAppAccountApi.getLoginUserInfo()
                    // Third-party values fill only blanks. For example, if the stored nickname is
                    // empty and displayName is "Ann", the nickname becomes "Ann"; if it is already
                    // "Bob", it stays "Bob".
                    if (displayName?.isNotEmpty() == true && userInfo?.nickname.isNullOrEmpty()) userInfo?.nickname = displayName
                    if (photoUrl?.isNotEmpty() == true && userInfo?.iconUrl.isNullOrEmpty()) userInfo?.iconUrl = photoUrl
                    WelderexAppAccountApi.saveUserInfo(userInfo)
                    // Both branches of the profile refresh end in finishLoginSuccess(true), so a
                    // failed refresh does not stop the login from completing.
                    activity.launch(Dispatchers.Main) {
                        val getBeanWithThirdPayment = async(Dispatchers.IO) {
                            // 获取用户数据
                            AccountNetworkApi.updateUserInfo()
                        }
                        val updBean = getBeanWithThirdPayment.await()
                        if (updBean.state == 1) {
                            activity.hideLoading()
                            activity.finishLoginSuccess(true)
                        } else {
                            activity.hideLoading()
                            activity.finishLoginSuccess(true)
                        }
                    }
                } else {
                    activity.hideLoading()
                    // Only an AccountLoginBean with state 4 leads to binding; every other non-1
                    // state falls through to the server message below.
                    if (loginBean is AccountLoginBean && loginBean.state == 4) {
                        // 账号未发现
                        // 他登录页面 跳转到 绑定页面
                        WelderexAppUiApi.showSnackbar(activity.window, HubStrings.thirdpard_auth_success)
                        // The identity is kept in the shared host so the binding page can read it
                        // after this activity is gone.
                        AccountRepoHost.accountType = accountType
                        AccountRepoHost.openId = openId
                        AccountRepoHost.displayName = displayName
                        AccountRepoHost.photoUrl = photoUrl
                        // Read before finish so the pending intent still reaches the next screen.
                        val ins = activity.nextIntent
                        // Inverted: a caller that is not from the Welderex auth page marks the
                        // binding flow as the one-key login auth page.
                        AccountRepoHost.isOneKeyLoginAuthPage = !activity.isFromWelderexAuth
                        WelderexLogApi.debug(
                            AccountLauncher.logTag(),
                            "bindMobileAfterOtherAuth() oneKeyLoginPreIntStatus=${AccountLauncher.isOneKeyLoginPreInitStatus} isOneKeyLoginAuthPage=${AccountRepoHost.isOneKeyLoginAuthPage}"
                        )
                        // This activity is finished first. The four identity fields are written
                        // again after clearAccountState, so bindMobile receives them whatever that
                        // call resets.
                        if (AccountLauncher.isOneKeyLoginPreInitStatus) {
                            activity.finish()
                            WelderexLogApi.nLog("bindMobileWithAliyun accountType=${AccountRepoHost.accountType} openId=${AccountRepoHost.openId} displayName=${AccountRepoHost.displayName} photoUrl=${AccountRepoHost.photoUrl}")
                            AccountLauncher.clearAccountState()
                            AccountRepoHost.accountType = accountType
                            AccountRepoHost.openId = openId
                            AccountRepoHost.displayName = displayName
                            AccountRepoHost.photoUrl = photoUrl
                            AccountLauncher.bindMobile(
                                activity,
                                null,
                                null,
                                ins,
                                true,
                            )
                        } else {
                            // Without one-key pre-init, the next page receives the pending intent
                            // and this screen closes.
                            AccountLauncher.startNextPage(activity, ins)
                            activity.finish()
                        }
                    } else {
                        // The activity stays open, so the user can try again.
                        WelderexAppUiApi.showSnackbar(activity.window, loginBean.msg)
                    }
                }
            }
        }
    }

    override fun initData() {
        otherLoginChannel = intent.getStringExtra("extra_other_login_channel")
        // This is true for both null and "", so a missing channel closes the screen at once.
        if (otherLoginChannel?.isEmpty() != false) {
            finish()
            return
        }
        nextIntent = intent.getParcelableExtra("action_next_intent")
        isFromWelderexAuth = intent.getBooleanExtra("extra_is_from_welderex_auth", true)
        // A local val so the callback uses the channel read here.
        val channelType = otherLoginChannel

        // Clear the state
        AccountRepoHost.accountType = null
        AccountRepoHost.openId = null
        AccountRepoHost.displayName = null
        AccountRepoHost.photoUrl = null

        // With no network only a snackbar appears; no callback is installed and no sign-in is
        // launched.
        if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
            WelderexAppUiApi.showSnackbar(window, HubStrings.no_network)
            return
        }
        // Set before the channel is launched below so the result has a target. The second argument
        // is ignored, and the "wechat" branch does nothing because WeChat replies through
        // wxEventReceiver.
        AccountRepoHost.thirdPartyAccountLogin = { openId: String?,
                                                   _: String?,
                                                   headimgUrl: String?,
                                                   nickname: String? ->
            when (channelType) {
                "wechat" -> {

                }
                "qq" -> {
                    // qq
                    loginByOpenId(
                        activity = this,
                        accountType = 0,
                        openId = openId,
                        displayName = nickname,
                        photoUrl = headimgUrl,
                    )
                }
                "weibo" -> {
                    // weibo
                    loginByOpenId(
                        activity = this,
                        accountType = 1,
                        openId = openId,
                        displayName = nickname,
                        photoUrl = headimgUrl,
                    )
                }
                "huawei" -> {
                    loginByOpenId(
                        activity = this,
                        accountType = 3,
                        openId = openId,
                        displayName = nickname,
                        photoUrl = headimgUrl,
                    )
                }
                " honor" -> {
                    loginByOpenId(
                        activity = this,
                        accountType = 7,
                        openId = openId,
                        displayName = nickname,
                        photoUrl = headimgUrl,
                    )
                }
                else -> {
                }
            }
        }
        when (channelType) {
            "wechat" -> {
                AccountLauncher.launchWechat(this)
            }
            "qq" -> {
                AccountLauncher.launchQq(this)
            }
            "weibo" -> {
                WelderexLogApi.uLog("signInWithSinaWeibo()")
                // Weibo runs in its own activity, which is expected to report back through the
                // callback above.
                startActivity(Intent(this, SinaWeiboActivity::class.java))
            }
            "huawei" -> {
                AccountLauncher.launchHuawei(this)
            }
            " honor" -> {
                AccountLauncher.launchHonor(this)
            }
        }
    }

    override fun initView() {
        // The action is the package name plus ".wx.event.receiver"; for package "com.example" it
        // is "com.example.wx.event.receiver".
        val filter = IntentFilter().apply {
            addAction(String.format("%s.wx.event.receiver", AppBaseApplication.application.packageName))
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(wxEventReceiver, filter)
        // The action view closes the screen without a result.
        binding.actionView.setOnClickListener({ finish() })
    }

    /**
     * Handles the WeChat result: it trades openId and access_token for profile data, then signs in
     * through loginByOpenId.
     */
    private val wxEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val activity = this@WelderexOtherLoginActivity
            // Other actions are ignored.
            if (intent != null && intent.action == String.format("%s.wx.event.receiver", AppBaseApplication.application.packageName)) {
                val eventResult = intent.getParcelableExtra<AccountWeiXinLoginEvent>("wx_login_event")
                if (eventResult != null) {
                    val openId = eventResult.openId
                    val access_token = eventResult.access_token
                    activity.launch(Dispatchers.Main) {
                        activity.showLoading(HubStrings.loading, true)
                        val getBeanWithThirdPayment = async(Dispatchers.IO) {
                            AccountNetworkApi.loginWithWeixin(openId, access_token)
                        }
                        val bean = getBeanWithThirdPayment.await()
                        // Loading is hidden here because loginByOpenId shows its own. The nickname
                        // and photo come from the WeChat response.
                        if (bean.state == 1) {
                            activity.hideLoading()
                            loginByOpenId(
                                activity = activity,
                                accountType = 2,
                                openId = openId,
                                displayName = bean.nickname,
                                photoUrl = bean.headimgurl,
                            )
                            WelderexLogApi.nLog("handlerWeixinLogin weixin login success")
                        } else {
                            activity.hideLoading()
                            WelderexAppUiApi.showSnackbar(activity.window, bean.msg)
                        }
                    }
                } else {
                    // An event without a payload closes the screen.
                    activity.finish()
                }
            }
        }
    }

    /**
     * Shared success exit: optional toast, then the pending intent, then RESULT_OK for the caller,
     * then cleanup and finish.
     */
    private fun finishLoginSuccess(showToast: Boolean) {
        if (showToast) WelderexAppUiApi.showToast(HubStrings.login_success)
        nextIntent?.let {
            startActivity(it)
        }

        setResult(RESULT_OK)
        AccountLauncher.clearAccountState()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK with request 10002 finishes silently as a success, and any cancel closes the
        // screen. Every result, including those two, is still passed to
        // AccountLauncher.handleActivityResult below.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    10002 -> finishLoginSuccess(false)
                }
            }
            RESULT_CANCELED -> {
                // 返回
                finish()
            }
        }
        AccountLauncher.handleActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only pad environments follow the sensor; other devices keep the default orientation.
        if (WelderexAppEnvApi.isSupportPad()) {
            // 支持横屏模式
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in initView, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wxEventReceiver)
    }
}
