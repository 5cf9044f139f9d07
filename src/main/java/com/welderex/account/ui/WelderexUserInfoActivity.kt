/*
 * Shows and edits the signed-in account's bindings: email, mobile, password, third-party logins
 * such as Huawei, Honor, Weibo, QQ and WeChat, and account cancellation. The stored account from
 * WelderexAppAccountApi.loginUserInfo is read into accountInfo, and the row texts are drawn from
 * it; a network refresh then updates it after the page opens. A bind click reads the thirdpart
 * JSON to choose between unbinding and binding. WeChat logins report back through a local
 * broadcast and the other platforms through AccountRepoHost.onBindResult; both paths end in
 * bindThridAccount, which calls the server and then reloads the user info. Mobile, email and
 * password changes run in child activities, and their results return through onActivityResult
 * under request codes 10001, 10002 and 10004.
 */
package com.welderex.account.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welderex.account.repo.network.api.AccountNetworkApi
import com.welderex.account.repo.network.pojo.AccountWeiXinLoginEvent
import com.welderex.account.repo.system.AccountRepoHost
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppShareApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.log.api.WelderexLogApi
import com.welderex.policy.api.WelderexUserPolicyApi
import welderex.hub.ColorRes
import welderex.hub.PromptCancelListener
import welderex.hub.IdRes
import com.welderex.framework.base.AppBaseApplication
import welderex.hub.StringRes
import welderex.hub.UnbindOldAccountListener
import welderex.hub.UnbindConfirmListener
import welderex.hub.CancellationListener
import welderex.hub.UserInfoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The class calls launch without naming a scope, so the coroutine scope, showLoading, hideLoading,
 * binding and logTag all come from AppBaseViewBindingActivity.
 */
class WelderexUserInfoActivity : AppBaseViewBindingActivity<UserInfoBinding>(), View.OnClickListener {

    /**
     * Cached copy of the logged-in account. The refresh methods reload it, and the click handlers
     * load it lazily while it is still null. Null means no account is logged in, and the UI
     * updates skip their work in that case.
     */
    private var accountInfo: AppAccountInfo? = null
    /**
     * Platform key of the last bind started by bindThirdPartAccount. The bind callback reads it to
     * pick the numeric login type. It is never cleared, so a later callback maps to the most
     * recent request.
     */
    private var pendingPlatform: String? = null



    /**
     * Subscribes wxEventReceiver to app-local broadcasts whose action is the package name followed
     * by .wx.event.receiver. onDestroy removes the subscription.
     */
    override fun initData() {
        val filter = IntentFilter()
        val actionName =
            String.format("%s.wx.event.receiver", AppBaseApplication.application.packageName)
        filter.addAction(actionName)
        LocalBroadcastManager.getInstance(this).registerReceiver(wxEventReceiver, filter)
    }

    /**
     * Receives the WeChat login result, because the onBindResult callback maps wechat to no type.
     * It rebuilds the same action string used at registration and ignores other actions and
     * intents without a wx_login_event extra. The open id and access token are exchanged for a
     * login on the IO dispatcher. State 1 leads to bindThridAccount with type 2 and the returned
     * nickname and head image; any other state shows the server message.
     */
    private val wxEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val actionName =
                String.format("%s.wx.event.receiver", AppBaseApplication.application.packageName)
            if (intent.action == actionName) {
                intent.getParcelableExtra<AccountWeiXinLoginEvent>("wx_login_event")?.let {
                    val openId = it.openId
                    val accessToken = it.access_token
                    launch(Dispatchers.Main) {
                        showLoading(StringRes.loading, true)
                        val loginResult = async(Dispatchers.IO) {
                            AccountNetworkApi.loginWithWeixin(openId, accessToken)
                        }.await()
                        if (loginResult.state == 1) {
                            hideLoading()
                            bindThridAccount(
                                openId, 2,
                                loginResult.nickname,
                                headUrl = loginResult.headimgurl
                            )
                            WelderexLogApi.uLog("user info wx logining success.")
                        } else {
                            hideLoading()
                            WelderexAppUiApi.showSnackbar(
                                window,
                                loginResult.msg
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The Huawei, Honor, email and share rows each appear only when the environment check, a
     * stored preference or the share channel allows them.
     */
    override fun initViews() {
        setThemeStyle(AppBaseActivity.ThemeStyle.STYLE_LIGHT_THEME)
        binding.titleBar.titleText.text = getString(StringRes.welderex_account_info_setting)

        val isHuaweiSupported = WelderexAppEnvApi.isSupportHuaweiHms()
        binding.huaweiBindRow.visibility = if (isHuaweiSupported) View.VISIBLE else View.GONE

        val isHonorSupported = WelderexAppEnvApi.isSupportHonorHms()
        binding.honorBindRow.visibility = if (isHonorSupported) View.VISIBLE else View.GONE

        // The boolean preference under key 0016, default false, sets the first visibility of the
        // email row. refreshAccountInfo below makes the row visible again whenever an account is
        // loaded, so that later call decides.
        val isSupportEmailAccount: Boolean by PreferenceDelegate("0016", false)
        binding.emailInfoRow.visibility = if (isSupportEmailAccount) View.VISIBLE else View.GONE

        binding.weiboShareItem.visibility = if (WelderexAppShareApi.isShareChannelAvailable("sina_weibo")) View.VISIBLE else View.GONE
        binding.qqShareItem.visibility = if (WelderexAppShareApi.isShareChannelAvailable("qq")) View.VISIBLE else View.GONE

        // WeChat needs both a configured app id and an available wechat_friends channel. An empty
        // wechatAppId hides the row even when the channel exists.
        val showWechat = AccountRepoHost.wechatAppId.isNotEmpty() &&
                WelderexAppShareApi.isShareChannelAvailable("wechat_friends")
        binding.wechatShareItem.visibility = if (showWechat) View.VISIBLE else View.GONE

        binding.cancellationText.text = WelderexAppStringApi.text2Html(getString(StringRes.welderex_account_cancellation_request))

        // Cached data is drawn first so the page fills without waiting. The network refresh below
        // redraws only the account rows when it returns state 1; it does not redraw the
        // third-party states.
        refreshAccountInfo()
        refreshThirdPartBindState()

        // Without a network the server refresh is skipped, and the cached values stay on screen.
        if (WelderexAppRequestApi.isNetworkAvailable(this)) {
            launch {
                showLoading(StringRes.update_user_info, true)
                val result = async(Dispatchers.IO) {
                    AccountNetworkApi.refreshUserInfo()
                }.await()

                if (result.state == 1) {
                    hideLoading()
                    refreshAccountInfo()
                } else {
                    hideLoading()
                }
            }
        }

        // All rows share onClick, which dispatches by view id. The back icon has its own listener.
        binding.mobileBindRow.setOnClickListener(this)
        binding.emailBindRow.setOnClickListener(this)
        binding.huaweiBindRow.setOnClickListener(this)
        binding.honorBindRow.setOnClickListener(this)
        binding.weiboBindRow.setOnClickListener(this)
        binding.qqBindRow.setOnClickListener(this)
        binding.wechatBindRow.setOnClickListener(this)
        binding.passwordRow.setOnClickListener(this)

        binding.cancellationText.setOnClickListener(this)

        binding.titleBar.backIcon.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Stores the platform and installs a fresh onBindResult callback before the platform login
     * starts, so the callback sees this request. The callback maps the key to a server login type:
     * huawei to 3, qq to 0, weibo to 1 and " honor" to 7. For example, a QQ login that returns an
     * open id finds pendingPlatform qq, gets loginType 0 and runs bindThridAccount(openId, 0,
     * displayName, photoUrl). Any other key maps to -1, and no bind request is sent.
     */
    private fun bindThirdPartAccount(type: String) {
        pendingPlatform = type

        // WeChat binding is finished by the wx event receiver, so it is not handled here.
        AccountRepoHost.onBindResult = { openId, _, photoUrl, displayName ->
            pendingPlatform?.let { platform ->
                val loginType = when(platform) {
                    "huawei" -> 3
                    "qq" -> 0
                    "weibo" -> 1
                    " honor" -> 7
                    else -> -1
                }

                if (loginType != -1) {
                    bindThridAccount(openId, loginType, userName = displayName, headUrl = photoUrl)
                }
            }
        }

        // Weibo opens SinaWeiboActivity instead of calling the repo. An unknown key starts
        // nothing.
        when(type) {
            "huawei" -> AccountRepoHost.loginHuawei(this)
            "wechat" -> AccountRepoHost.loginWechat(this)
            "qq" -> AccountRepoHost.loginQq(this)
            "weibo" -> {
                WelderexLogApi.uLog("signInWithSinaWeibo()")
                val intent = Intent(this, SinaWeiboActivity::class.java)
                startActivity(intent)
            }

            " honor" -> AccountRepoHost.loginHonor(this)
        }
    }

    /**
     * Sends the bind request for an open id and numeric type, and passes force to the server.
     * State -9999 with a non-empty org_acc means the platform account already belongs to org_acc:
     * a dialog names it and hands the type, org_acc, open id, name and head url to
     * UnbindOldAccountListener. State -9999 with an empty org_acc only hides the loading view.
     * State 1 saves the name and head url locally, reloads the user info and then redraws the bind
     * states. Any other state shows the server message.
     */
    fun bindThridAccount(
        openId: String?,
        type: Int,
        userName: String? = null,
        force: Boolean = false,
        headUrl: String? = null
    ) {
        launch(Dispatchers.Main) {
            showLoading(StringRes.loading, true)
            val bindResult = async(Dispatchers.IO) {
                AccountNetworkApi.bindThirdPart(type, openId, force)
            }.await()

            if (bindResult.state == -9999) {
                hideLoading()
                if (!bindResult.org_acc.isNullOrEmpty()) {
                    // The types follow the mapping in bindThirdPartAccount and the WeChat
                    // receiver: 0 qq, 1 weibo, 2 WeChat, 3 huawei, 7 honor. Any other type gets an
                    // empty message.
                    val message = when (type) {
                        0 -> getString(StringRes.has_bind_qq_account, bindResult.org_acc)
                        1 -> getString(StringRes.has_bind_weibo_account, bindResult.org_acc)
                        2 -> getString(StringRes.has_bind_weixin_account, bindResult.org_acc)
                        3 -> getString(StringRes.has_bind_huawei_account, bindResult.org_acc)
                        7 -> getString(StringRes.has_bind_honor_account, bindResult.org_acc)
                        else -> ""
                    }

                    AlertDialog.Builder(this@WelderexUserInfoActivity)
                        .setMessage(WelderexAppStringApi.text2Html(message))
                        .setPositiveButton(StringRes.unbind_old_account,
                            UnbindOldAccountListener(this@WelderexUserInfoActivity, type, bindResult.org_acc!!, openId, userName, headUrl))
                        .setNegativeButton(StringRes.title_cancel, PromptCancelListener(6))
                        .show()
                }
            } else if (bindResult.state == 1) {
                hideLoading()
                // The local name and icon are filled as soon as the bind succeeds, whether or not
                // the refresh that follows succeeds.
                saveThirdUrlInfo(userName, headUrl)

                launch(Dispatchers.Main) {
                    val refreshResult = async(Dispatchers.IO) {
                        AccountNetworkApi.refreshUserInfo()
                    }.await()

                    // The bind states are redrawn only after a successful refresh. On failure the
                    // rows keep their old texts and the refresh message is shown.
                    if (refreshResult.state == 1) {
                        hideLoading()
                        WelderexAppUiApi.showSnackbar(
                            window,
                            getString(StringRes.bind_userinfo_success)
                        )
                        refreshThirdPartBindState()
                    } else {
                        hideLoading()
                        WelderexAppUiApi.showSnackbar(
                            window,
                            refreshResult.msg
                        )
                    }
                }
            } else {
                hideLoading()
                WelderexAppUiApi.showSnackbar(
                    window,
                    bindResult.msg
                )
            }
        }
    }

    /**
     * Fills the stored nickname and icon url from the third-party profile only where the account
     * has none, so existing values are kept. For example, an account with a nickname and an empty
     * iconUrl keeps its nickname and gains headUrl. The account is saved even when neither field
     * changed.
     */
    private fun saveThirdUrlInfo(userName: String?, headUrl: String?) {
        WelderexAppAccountApi.loginUserInfo.let {
            if (!userName.isNullOrEmpty() && it?.nickname.isNullOrEmpty()) {
                it?.nickname = userName
            }
            if (!headUrl.isNullOrEmpty() && it?.iconUrl.isNullOrEmpty()) {
                it?.iconUrl = headUrl
            }
            WelderexAppAccountApi.saveUserInfo(it)
        }
    }

    /**
     * Entry point for the third-party rows. With no network it stops after a snackbar. Otherwise a
     * value of 1 under the platform key in thirdpart opens the unbind dialog. Any other value, an
     * empty thirdpart or no account starts a bind. Malformed JSON makes the JSONObject constructor
     * throw, and the exception is logged, so the click does nothing.
     */
    private fun handleBindClick(type: String) {
        if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
            WelderexAppUiApi.showSnackbar(
                window,
                getString(StringRes.no_network)
            )
            return
        }

        if (accountInfo == null) {
            accountInfo = WelderexAppAccountApi.loginUserInfo
        }

        try {
            if (accountInfo != null && !TextUtils.isEmpty(accountInfo!!.thirdpart)) {
                val jsonObject = JSONObject(accountInfo!!.thirdpart)

                // optInt yields 0 for a missing key, so a platform that isn't listed counts as
                // unbound. For example, with {"qq":1} a QQ click opens the unbind dialog and a
                // Weibo click starts a bind.
                if (jsonObject.optInt(type) == 1) {
                    showUnbindDialog(type)
                } else {
                    bindThirdPartAccount(type)
                }
            } else {
                bindThirdPartAccount(type)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag, e)
        }
    }

    /**
     * Confirms an unbind; the positive button hands the platform key to UnbindConfirmListener. An
     * unknown key gives an empty message. The negative button is recolored after show() because
     * AlertDialog.getButton returns a button only once the dialog is shown.
     */
    private fun showUnbindDialog(type: String) {
        val message = when (type) {
            "huawei" -> getString(StringRes.unbind_huawei_account)
            "qq" -> getString(StringRes.unbind_qq_account)
            "weibo" -> getString(StringRes.unbind_weibo_account)
            "wechat" -> getString(StringRes.unbind_weixin_account)
            " honor" -> getString(StringRes.unbind_honor_account)
            else -> ""
        }

        AlertDialog.Builder(this)
            .setTitle(StringRes.unbind_account)
            .setMessage(WelderexAppStringApi.text2Html(message))
            .setPositiveButton(StringRes.unbind_account,
                UnbindConfirmListener(this, type))
            .setNegativeButton(StringRes.title_cancel, PromptCancelListener(5))
            .show()
            .getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(WelderexAppUiApi.getCompatColor(ColorRes.account_font_color_hint))
    }

    /**
     * Redraws the status texts of the five third-party rows. When the preference under key 0023 is
     * false, the whole group is hidden and nothing else runs. Each status first gets the unbound
     * text and switches to has_bind only where thirdpart holds 1 for its key, so an unbind clears
     * an old has_bind text. A JSON error is logged and leaves the default texts in place.
     */
    private fun refreshThirdPartBindState() {
        val isSupportOtherLogin: Boolean by PreferenceDelegate("0023", false)

        if (!isSupportOtherLogin) {
            binding.otherLoginRow.visibility = View.GONE
            return
        }

        try {
            // Reloads the stored account so the states reflect the latest saved data, not the copy
            // read when the page opened.
            accountInfo = WelderexAppAccountApi.loginUserInfo

            if (accountInfo != null) {
                binding.huaweiStatus.text = getString(StringRes.login_bind_email)
                binding.honorStatus.text = getString(StringRes.login_bind_email)
                binding.weiboStatus.text = getString(StringRes.login_bind_email)
                binding.qqStatus.text = getString(StringRes.login_bind_email)
                binding.wechatStatus.text = getString(StringRes.login_bind_email)

                if (!TextUtils.isEmpty(accountInfo!!.thirdpart)) {
                    val thirdpart = JSONObject(accountInfo!!.thirdpart)
                    val huaweiState = thirdpart.optInt("huawei")
                    val honorState = thirdpart.optInt(" honor")
                    val wechatState = thirdpart.optInt("wechat")
                    val weiboState = thirdpart.optInt("weibo")
                    val qqState = thirdpart.optInt("qq")

                    if (huaweiState == 1) binding.huaweiStatus.text = getString(StringRes.has_bind)
                    if (honorState == 1) binding.honorStatus.text = getString(StringRes.has_bind)
                    if (wechatState == 1) binding.wechatStatus.text = getString(StringRes.has_bind)
                    if (weiboState == 1) binding.weiboStatus.text = getString(StringRes.has_bind)
                    if (qqState == 1) binding.qqStatus.text = getString(StringRes.has_bind)
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag, e)
        }
    }

    /**
     * Redraws the email, mobile and password rows from the stored account; with no account nothing
     * changes. An empty email or mobile shows the bind prompt text. The password text is cleared
     * when haspwd is "0", the same value that makes a password click open the forced set-password
     * page.
     */
    private fun refreshAccountInfo() {
        accountInfo = WelderexAppAccountApi.loginUserInfo
        if (accountInfo != null) {
            binding.emailInfoRow.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(accountInfo!!.email)) {
                binding.emailText.text = accountInfo!!.email
            } else {
                binding.emailText.text = getString(StringRes.login_bind_email)
            }

            if (!TextUtils.isEmpty(accountInfo!!.mobile)) {
                binding.mobileText.text = accountInfo!!.mobile
            } else {
                binding.mobileText.text = getString(StringRes.login_bind_mob)
            }

            binding.passwordText.text = getString(StringRes.change_password)
            if (accountInfo!!.haspwd != null && accountInfo!!.haspwd == "0") {
                binding.passwordText.text = null
            }
        }
    }

    /**
     * Every result goes to AccountRepoHost.handleResult first, so platform login results reach the
     * repo before this page checks its own request codes. Only RESULT_OK with a loaded account
     * updates a row: 10001 for email, 10002 for mobile, 10004 for password, matching the codes
     * used in onClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AccountRepoHost.handleResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            accountInfo = WelderexAppAccountApi.loginUserInfo
            if (accountInfo != null) {
                when (requestCode) {
                    10001 -> {
                        binding.emailInfoRow.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(accountInfo!!.email)) {
                            binding.emailText.text = accountInfo!!.email
                        } else {
                            binding.emailText.text = getString(StringRes.login_bind_email)
                        }
                    }
                    10002 -> {
                        if (!TextUtils.isEmpty(accountInfo!!.mobile)) {
                            binding.mobileText.text = accountInfo!!.mobile
                            // The caller receives RESULT_OK only when a mobile number is now
                            // present.
                            setResult(RESULT_OK)
                        } else {
                            binding.mobileText.text = getString(StringRes.login_bind_mob)
                        }
                    }
                    10004 -> {
                        binding.passwordText.text = getString(StringRes.change_password)
                        if (accountInfo!!.haspwd != null && accountInfo!!.haspwd == "0") {
                            binding.passwordText.text = null
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Dispatches clicks by view id. The mobile row opens the bind page when no number is stored,
     * otherwise the unbind page with the old number; both return under 10002. The third-party ids
     * go to handleBindClick with their platform key.
     */
    override fun onClick(v: View?) {
        val id: Int? = v?.id

        if (id == IdRes.ll_bind_mob) {
            if (accountInfo == null) {
                accountInfo = WelderexAppAccountApi.loginUserInfo
            }

            val mobile = accountInfo?.mobile
            val intent = if (mobile.isNullOrEmpty()) {
                Intent(this, WelderexBindMobileActivity::class.java)
            } else {
                Intent(this, WelderexUnBindMobileActivity::class.java).apply {
                    putExtra("extra_old_mobile", accountInfo?.mobile)
                }
            }
            startActivityForResult(intent, 10002)
        } else if (id == IdRes.ll_bind_email) {
            startActivityForResult(
                Intent(
                    this,
                    WelderexBindEmailActivity::class.java
                ), 10001
            )
        } else if (id == IdRes.ll_bind_huawei) {
            handleBindClick("huawei")
        } else if (id == IdRes.ll_bind_honor) {
            handleBindClick(" honor")
        } else if (id == IdRes.ll_bind_sina_status) {
            handleBindClick("weibo")
        } else if (id == IdRes.ll_bind_qq_status) {
            handleBindClick("qq")
        } else if (id == IdRes.ll_bind_weixin_status) {
            handleBindClick("wechat")
        } else if (id == IdRes.ll_pwd_status) {
            // haspwd "0" opens WelderexSetPasswordActivity with extra_force_setting true and a
            // result under 10004. Any other value, null included, opens the reset page without
            // expecting a result. With no account the click does nothing.
            if (accountInfo == null) {
                accountInfo = WelderexAppAccountApi.loginUserInfo
            }

            accountInfo?.let {
                if (it.haspwd != null && it.haspwd == "0") {
                    val setPasswordIntent = Intent(this, WelderexSetPasswordActivity::class.java)
                    setPasswordIntent.putExtra("extra_force_setting", true)
                    startActivityForResult(setPasswordIntent, 10004)
                    return
                } else {
                    startActivity(Intent(this, WelderexResetPasswordActivity::class.java))
                    return
                }
            }
        } else if (id == IdRes.tv_account_cancellation) {
            WelderexUserPolicyApi.showAppAccountCancellationPage(this, CancellationListener(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On devices where isSupportPad is true the orientation follows the sensor; otherwise this
        // method leaves it unchanged.
        if (WelderexAppEnvApi.isSupportPad()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered before super, so it cannot deliver a WeChat event to a
        // destroyed page.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wxEventReceiver)
        super.onDestroy()
    }

    /** Clears the local account data after the account has been cancelled and closes the page. */
    fun onAccountCancellation() {
        launch {
            // Order info and account data are cleared off the main thread before setResult and
            // finish, so the caller gets RESULT_OK only after the local data is gone.
            withContext(Dispatchers.IO) {
                WelderexAppAuthApi.deleteOrderInfo()
                WelderexAppAccountApi.quitCurrentAccount()
            }

            setResult(RESULT_OK)
            finish()
        }
    }

    /** Unbinds the given channel, reloads the user info and refreshes the bind states. */
    fun unBindThirdPartAccount(channel: String) {
        launch {
            showLoading(StringRes.unbind_account_loading, true)
            val result = async(Dispatchers.IO) {
                AccountNetworkApi.unbindThirdPart(channel)
            }.await()

            // The refresh result is awaited but not checked. After a successful unbind the success
            // message appears, and the states are redrawn from whatever account is stored.
            if (result.state == 1) {
                async(Dispatchers.IO) {
                    AccountNetworkApi.refreshUserInfo()
                }.await()

                hideLoading()
                WelderexAppUiApi.showSnackbar(
                    window,
                    StringRes.unbind_account_success
                )
                refreshThirdPartBindState()
            } else {
                hideLoading()
                WelderexAppUiApi.showSnackbar(
                    window,
                    result.msg
                )
            }
        }
    }
}
