/*
 * Runs the sign-on screen, where a user logs in either with a phone number and a verification code
 * or with an account name and a password. initView reads the launch intent and the stored
 * preferences, fills both forms from a known user and picks the starting mode through
 * setLoginMode. It also embeds a SignOnView and routes taps to onClick. Clicks lead to
 * requestVerificationCode or requestSignOn, which check the network, call AccountApiHolder on the
 * IO dispatcher and update the UI back on the main dispatcher. The state shared across these paths
 * is isMobileLogin, the count-down timer and the intent-supplied accountId, nextIntent and
 * pageTitle.
 */
package com.welderex.account.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.ViewCompat
import com.welderex.account.repo.network.api.AccountApiHolder
import com.welderex.account.repo.system.AccountRepoHost
import com.welderex.account.repo.system.AccountSystem
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.log.api.WelderexLogApi
import welderex.hub.MobileTextWatcher
import welderex.hub.ResIds
import welderex.hub.DrawableRes
import welderex.hub.SignOnBinding
import welderex.hub.SignOnClickListener
import welderex.hub.SignOnCountDownTimer
import welderex.hub.StringRes
import welderex.hub.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WelderexSignOnActivity : AppBaseViewBindingActivity<SignOnBinding>(), View.OnClickListener {

    /**
     * Set from "extra_account_id"; when empty, initView pre-fills the forms from the last
     * logged-in user instead of this account.
     */
    private var accountId: String?=null
    /**
     * Current mode. Only setLoginMode writes it, and requestSignOn reads it when choosing the
     * login request type.
     */
    private var isMobileLogin=false
    /**
     * Created on the first successful code request, then cancelled and restarted on later ones;
     * onDestroy cancels it.
     */
    private var countDownTimer: SignOnCountDownTimer?=null


    private var signOnView: SignOnView?=null
    /**
     * Persisted mode of the last successful login: 0 after a code login, 1 after a password login.
     * With no switch extra, 0 opens the mobile form.
     */
    private var lastLoginType by PreferenceDelegate("0019",0)
    private val isSupportNameAccount by PreferenceDelegate("0020",false)
    private val isSupportEmailAccount by PreferenceDelegate("0016",false)
    private var nextIntent:Intent?=null
    private var pageTitle:String?=null
    /**
     * Parsed on first use; Color.parseColor throws IllegalArgumentException if the configured
     * string is not a valid color.
     */
    private val accountModuleThemeColor by lazy { Color.parseColor(WelderexAppEnvApi.getAccountThemeColor()) }
    /**
     * Registered on the phone-number field in initView and removed in onDestroy.
     */
    private val mobileTextWatcher= MobileTextWatcher(this)
    // The account field's clear icon shows only while the field holds text.
    private val accountTextWatcher= object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.c.g.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Closes the screen as soon as the observed login state reports a logged-in user, whichever
     * path completed the login.
     */
    override fun initData() {
        observeLoginState { isLogin -> 
            WelderexLogApi.error(logTag(),"isLogin=$isLogin")
            if(isLogin){
                finish()
            }
        }
    }

    override fun initView() {
        // isInit=true only loads the extras here, because the mode is decided further down in this
        // method.
        handleIntent(intent,true)
        binding.h.d.addTextChangedListener(mobileTextWatcher)
        binding.c.e.addTextChangedListener(accountTextWatcher)
        // If no account id was passed, falls back to the last logged-in user. The result may be
        // null, so every prefill below uses safe calls and empty defaults.
        var otherUser: AppAccountInfo?=if(accountId.isNullOrEmpty()) WelderexAppAccountApi.getLastLoginUserInfo() else WelderexAppAccountApi.getOtherUserInfo(accountId)

        if (!pageTitle.isNullOrEmpty()) binding.i.f.text=pageTitle

        binding.i.c.setImageResource(DrawableRes.account_ic_title_close)

        // The extra title action shows only when passer-by mode is enabled, and it is hidden
        // otherwise.
        if(AccountRepoHost.isPasserbyModeEnabled){
            binding.i.e.setVisible(true)
            binding.i.e.text=getString(StringRes.account_module_is_passerby_mode)
            binding.i.e.setTextColor(accountModuleThemeColor)
            binding.i.e.setOnClickListener(SignOnClickListener(this,0))
        } else binding.i.e.setVisible(false)

        if(WelderexAppEnvApi.isSupportAutoGetExperiencePeriod()){
            // The hint text comes from a preference, with the bundled string as the default, and
            // is shown under both forms.
            val getExperiencePeriodHint by PreferenceDelegate("00594",getString(StringRes.account_module_hint_auto_get_experience_period))
            binding.c.i.setVisible(true)
            binding.c.i.text=WelderexAppStringApi.text2Html(getExperiencePeriodHint)
            binding.h.h.setVisible(true)
            binding.h.h.text=WelderexAppStringApi.text2Html(getExperiencePeriodHint)
        }

        // hasExtra and the value are read separately so that an absent extra can fall back to
        // lastLoginType. The getBooleanExtra default of true applies only when the extra is
        // missing.
        val isSwitchMobileLogin = intent.hasExtra("action_switch_mobile_login")

        val switchMobileLogin = intent.getBooleanExtra("action_switch_mobile_login",true)
        // Example: extra present and true gives the mobile form; present and false gives the
        // account form; absent gives mobile when lastLoginType is 0 and account when it is 1.
        if ((isSwitchMobileLogin && switchMobileLogin) || (!isSwitchMobileLogin && lastLoginType == 0 )) { // 首次启动应用进入手机登录页
            // Both forms are filled in either branch, so switching modes later keeps the known
            // mobile number and username.
            binding.h.d.setText(if (!otherUser?.mobile.isNullOrEmpty()) otherUser?.mobile else "")
            binding.h.d.setSelection(otherUser?.mobile?.length?:0)
            binding.c.e.setText(otherUser?.username?:"")
            binding.c.e.setSelection(otherUser?.username?.length?:0)
            setLoginMode(true)
        } else {
            binding.c.e.setText(otherUser?.username?:"")
            binding.c.e.setSelection(otherUser?.username?.length?:0)
            binding.h.d.setText(if (!otherUser?.mobile.isNullOrEmpty()) otherUser?.mobile else "")
            binding.h.d.setSelection(otherUser?.mobile?.length?:0)
            // Only the account branch asks for the soft keyboard to be shown on entry.
            this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            setLoginMode(false)
        }
        // The hint reflects the widest accepted input: name support wins over email support,
        // otherwise mobile only.
        binding.c.e.setHint(if(isSupportNameAccount) StringRes.login_input_mobile_or_email_or_name else if (isSupportEmailAccount) StringRes.login_input_mobile_or_email else StringRes.login_input_mobile)

        // Cleared first so that repeated initView calls never stack a second SignOnView.
        binding.g.removeAllViews()
        val flashmob = intent?.getStringExtra("action_flashmob")
        val flashTicket = intent?.getStringExtra("action_flashticket")
        // Same privacy gate as the login button in onClick. Passed to SignOnView so its own
        // actions can block until the box is checked; a missing checkbox counts as agreed.
        var checkWelderexPrivacyCheck: () -> Boolean = {
            var checkBox= findViewById<AppCompatCheckBox>(ResIds.tv_privacy_title)
            if(checkBox!=null&&!checkBox.isChecked) {
                WelderexAppKeyboardApi.hideKeyboard(currentFocus)
                WelderexAppUiApi.showToast(StringRes.copy_right_check_and_agree_before_logging_in)
                false
            } else {
                true
            }
        }
        signOnView = SignOnView(
            true, this, pageTitle,accountId, nextIntent, flashmob, flashTicket, isMobileLogin,checkWelderexPrivacyCheck)
        binding.g.addView(signOnView)
        // The cast holds only when binding.g hands out LinearLayout.LayoutParams, which addView
        // has assigned by now; any other parent type throws ClassCastException here.
        val params = signOnView!!.layoutParams as LinearLayout.LayoutParams
        params.width = LinearLayout.LayoutParams.MATCH_PARENT
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        signOnView!!.layoutParams = params


        binding.h.e.setOnClickListener(this)
        binding.c.g.setOnClickListener(this)
        binding.h.i.setOnClickListener(this)
        binding.h.f.d.setOnClickListener(this)
        binding.c.j.setOnClickListener(this)
        binding.c.h.setOnClickListener(this)
        binding.d.setOnClickListener(this)
        binding.i.c.setOnClickListener(SignOnClickListener(this,1))


        // 0 is the default and means no icon, so the image view stays in its layout state.
        val iconId: Int by PreferenceDelegate("0024",0)
        if (iconId > 0) {
            binding.e?.c?.visibility = View.VISIBLE
            binding.e?.c?.setImageResource(iconId)
        }

        // In landscape the title is shifted right by a third of the screen width plus 48dp, for
        // example 1200px / 3 = 400px plus dip2px(48f).
        val screenOrientation=resources.configuration.orientation
        if(screenOrientation==Configuration.ORIENTATION_LANDSCAPE){
            binding.i.f.setPadding(
                WelderexAppUiApi.getScreenWidth(
                    this, false)/3+WelderexAppUiApi.dip2px(48f)
                ,0,0,0
            )
        }

        binding.f?.e?.setOnClickListener(SignOnClickListener(this,2))
        binding.f?.d?.setOnClickListener(SignOnClickListener(this,3))

        // Educational devices get the privacy box pre-checked and its row hidden. Any failure in
        // these lookups is logged rather than allowed to abort initView.
        try {
            if (WelderexAppEnvApi.isEducationalDevices()) {
                val checkBox = findViewById<AppCompatCheckBox>(ResIds.tv_privacy_title)
                val llPrivacy = findViewById<LinearLayout>(ResIds.ll_welderex_privacy)
                checkBox?.isChecked =true
                if (llPrivacy != null) llPrivacy.setVisible(false)
            }
        } catch (e: Throwable) {
            WelderexLogApi.exception(logTag(), e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemeStyle(AppBaseActivity.ThemeStyle.STYLE_LIGHT_THEME)
        // Pads follow the sensor for orientation, while other devices keep the manifest setting.
        if (WelderexAppEnvApi.isSupportPad()) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            /**登录和忘记密码*/
            ResIds.btn_login -> {
                // Login is refused with a toast until the privacy box is checked. The keyboard is
                // hidden first so the toast is visible.
                var checkBox= findViewById<AppCompatCheckBox>(ResIds.tv_privacy_title)
                if(checkBox!=null&&!checkBox.isChecked) {
                    WelderexAppKeyboardApi.hideKeyboard(currentFocus)
                    WelderexAppUiApi.showToast(StringRes.copy_right_check_and_agree_before_logging_in)
                    return
                }
                // Each validator returns false to abort, so the request is only sent when both
                // inputs pass.
                if (isMobileLogin) {
                    val phoneNum = binding.h.d.text?.toString()?:""
                    val vcode = binding.h.c.text?.toString()?:""
                    if (!AccountSystem.checkMobile(this,phoneNum)) return
                    if (!AccountSystem.checkVerifyCode(this,vcode)) return
                    requestSignOn(phoneNum, vcode)

                } else {
                    val inputUserName = binding.c.e.text?.toString()?:""
                    val password = binding.c.f.text?.toString()?:""
                    if (!AccountSystem.checkAccount(this,inputUserName,isSupportNameAccount)) return
                    if (!AccountSystem.checkPassword(this,password,false)) return
                    // Password login sends the input as phoneNum when AccountSystem.isMobileNumber
                    // accepts it and as email otherwise, so name accounts also travel in the email
                    // slot. The raw input always goes as oldAccountName.
                    val isMobileNumber=AccountSystem.isMobileNumber(inputUserName)
                    val phoneNum = if (isMobileNumber) inputUserName else null
                    val email = if (isMobileNumber) null else inputUserName
                    requestSignOn(phoneNum=phoneNum, email=email, password=password, oldAccountName = inputUserName)
                }
            }
            ResIds.tv_forget_pwd ->{
                val intent = Intent().setClassName(this@WelderexSignOnActivity, "com.welderex.account.ui.WelderexForgetPasswordActivity")
                // Request code 10003 lets onActivityResult put a returned account into the account
                // field.
                startActivityForResult(intent, 10003)
            }
            /**手机登录*/
            ResIds.tv_get_voice_code -> { // 语音验证码
                val phoneNum = binding.h.d.text?.toString()?:""
                if (!AccountSystem.checkMobile(this,phoneNum)) return
                requestVerificationCode(phoneNum,true)
            }
            ResIds.tv_get_code -> {
                val phoneNum = binding.h.d.text?.toString()?:""
                if (!AccountSystem.checkMobile(this,phoneNum)) return
                requestVerificationCode(phoneNum,false)
            }
            ResIds.iv_mobile_del -> {
                binding.h.d.setText("")
                binding.h.d.requestFocus()
            }
            ResIds.iv_account_del -> {
                binding.c.e.setText("")
                binding.c.e.requestFocus()
            }
            ResIds.iv_show_pwd -> {
                // The view's selected flag stores the current visibility: selected means the
                // password is shown as plain text.
                if (!v.isSelected) { // 是否显示密码转换
                    v.isSelected = true
                    binding.c.h.setImageResource(DrawableRes.ic_visibility_on)
                    binding.c.f.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    v.isSelected = false
                    binding.c.h.setImageResource(DrawableRes.ic_visibility_off)
                    binding.c.f.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                val str = binding.c.f.text.toString()
                // Changing inputType moves the cursor, so it is put back at the end of any text.
                if (str.isNotEmpty()) binding.c.f.setSelection(str.length) // 光标重新定位
            }
        }
    }

    /**
     * Shared by SMS and voice requests. The network check runs before any UI change, so an offline
     * tap leaves the button untouched.
     */
    private fun requestVerificationCode(phoneNum: String,isVoiceVCode:Boolean) {
        if(!WelderexAppRequestApi.isNetworkAvailable(this)){
            WelderexAppUiApi.showSnackbar(window, getString(StringRes.no_network))
            return
        }
        launch(Dispatchers.Main) {
            // The code button stays disabled for the whole request and, on success, while the
            // timer runs; only the failure branch re-enables it here.
            binding.h.i.isClickable = false
            if(!isVoiceVCode)binding.h.i.text = getString(StringRes.vcode_sending)
            showLoading(if(isVoiceVCode) StringRes.register_get_voice_sms_ing else StringRes.register_get_sms_ing,true)

            var result = async(Dispatchers.IO) {
                AccountApiHolder.instance.requestVerifyCode(phoneNum,isVoiceVCode)
            }.await()

            // State 1 is success, and every other value is treated as failure with result.msg
            // shown.
            when (result.state) {
                1 -> { // 获取验证码成功
                    hideLoading()
                    WelderexAppUiApi.showSnackbar(window, getString(StringRes.get_vcode_success_mobile, phoneNum))
                    if(isVoiceVCode){
                        binding.h.f.e.visibility = View.VISIBLE
                        binding.h.f.f.visibility = View.GONE
                        binding.h.f.d.visibility = View.GONE
                        // cancel() returns Unit, so the run block executes only when no timer
                        // exists yet. An existing timer is cancelled and restarted instead of
                        // replaced.
                        countDownTimer?.cancel() ?: run {
                            countDownTimer = SignOnCountDownTimer(this@WelderexSignOnActivity,4)
                        }
                        countDownTimer?.start()
                    } else{
                        binding.h.i.text = getString(StringRes.register_get_sms_code)
                        countDownTimer?.cancel() ?: run {
                            countDownTimer = SignOnCountDownTimer(this@WelderexSignOnActivity,4)
                        }
                        countDownTimer?.start()
                    }
                    WelderexLogApi.uLog(if(isVoiceVCode) "bind mob get voice code onsuccess." else "bind mob get sms code onsuccess.")
                }
                else -> { // 获取验证码失败
                    hideLoading()
                    WelderexAppUiApi.showSnackbar(window, result.msg)
                    binding.h.i.isClickable =true
                    // A failed voice request restores the voice-code views, while a failed SMS
                    // request restores the button label.
                    if(isVoiceVCode){
                        binding.h.f.e.visibility = View.GONE
                        binding.h.f.f.visibility = View.VISIBLE
                        binding.h.f.d.visibility = View.VISIBLE
                    }
                    else{
                        binding.h.i.text = getString(StringRes.register_get_sms_code)
                    }
                    WelderexLogApi.uLog((if(isVoiceVCode) "bind mob get voice code " else "bind mob get sms code ")+result.msg+".")
                    binding.h.f.c.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK is ignored. With OK, codes 10001, 10002 and 10004 close
        // this screen, and 10003 refills the account field.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10001 -> finish()
                10003-> {
                    val account=data?.getStringExtra("extra_show_account")
                    if (account!=null){
                        binding.c.e.setText(account)
                        // Focus moves to the password field, since the account has just been
                        // filled.
                        binding.c.f.requestFocus()
                    }
                }
                10002 -> finish()
                10004-> finish()
            }
        }
        super.onActivityResult(requestCode,resultCode,data)
    }


    /**
     * Callers pass only the fields for the current mode, and the rest stay null.
     */
    private fun requestSignOn(phoneNum: String?=null,vcode:String?=null, email: String?=null, password: String?=null,oldAccountName:String?=null) {
        if(!WelderexAppRequestApi.isNetworkAvailable(this)){
            WelderexAppUiApi.showSnackbar(window, getString(StringRes.no_network))
            return
        }
        launch(Dispatchers.Main) {
            showLoading(StringRes.logining,true)
            var result = async(Dispatchers.IO) {
                // login type 5: mobile with verification code, 4: account with password
                if(isMobileLogin) AccountApiHolder.instance.requestLogin(phoneNum, null, null, vcode, null, 5, null)
                else AccountApiHolder.instance.requestLogin(phoneNum, email, password, null, null, 4, oldAccountName)
            }.await()

            when (result.state) {
                1 -> { // 登录成功
                    // A non-empty vcode means a code login, so 0 is stored and the next plain
                    // launch opens the mobile form; otherwise 1 is stored.
                    lastLoginType=if(!vcode.isNullOrEmpty()) 0 else 1
                    hideLoading()
                    WelderexAppUiApi.showToast(StringRes.login_success)
                    // nextIntent, if one was supplied with the launch intent, is started before
                    // this screen finishes.
                    nextIntent?.let { startActivity(it) }
                    finish()
                }
                else -> { // 登录失败
                    hideLoading()
                    WelderexAppUiApi.showSnackbar(window, result.msg)
                }
            }
        }
    }

    /**
     * Writes the mode flag first, because every view update below reads this.isMobileLogin.
     */
    private fun setLoginMode(isMobileLogin: Boolean) {
        this.isMobileLogin=isMobileLogin
        // The register action exists only in account mode when email accounts are supported. In
        // every other case it is blanked and hidden, and no listener is set.
        binding.i.d.text = getString(if(isSupportEmailAccount&&!this.isMobileLogin) StringRes.register else StringRes.string_null)
        binding.i.d.visibility = if(isSupportEmailAccount&&!this.isMobileLogin) View.VISIBLE else View.GONE
        binding.i.d.setTextColor(accountModuleThemeColor)
        if(isSupportEmailAccount&& !this.isMobileLogin) binding.i.d.setOnClickListener(SignOnClickListener(this,4))
        // Each mode switch unchecks this box, except on educational devices where initView
        // pre-checks the privacy box.
        if(!WelderexAppEnvApi.isEducationalDevices())binding.f?.c?.isChecked=false
        binding.h.g.visibility = if (this.isMobileLogin) View.VISIBLE else View.GONE
        binding.c.c.visibility = if (this.isMobileLogin) View.GONE else View.VISIBLE
        binding.d.text = getString(if (isMobileLogin) StringRes.login_with_mobile else StringRes.login_with_account)

        // Tint failures are logged so a styling error cannot stop the mode switch.
        try {
            ViewCompat.setBackgroundTintList(binding.d, ColorStateList.valueOf(accountModuleThemeColor))
            ViewCompat.setBackgroundTintMode(binding.d, PorterDuff.Mode.DARKEN)
        } catch (e: Throwable) {
            WelderexLogApi.exception(logTag(), e)
        }
        // Focus goes to the first input of the form that is now visible.
        if(this.isMobileLogin) binding.h.d.requestFocus()
        else binding.c.e.requestFocus()
    }


    /**
     * isInit=false comes from onNewIntent, where the mode is re-applied from the extra, defaulting
     * to mobile when the extra is missing.
     */
    private fun handleIntent(intent:Intent?,isInit:Boolean) {
        intent?.let {
            accountId=it.getStringExtra("extra_account_id")
            nextIntent= it.getParcelableExtra("action_next_intent")
            pageTitle = it.getStringExtra("extra_page_title")
            // Only this path switches the mode; the extras read above replace the stored values
            // but do not rebuild the embedded SignOnView.
            if(!isInit)setLoginMode(it.getBooleanExtra("action_switch_mobile_login",true))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent,false)
    }

    /**
     * Detaching the watchers and cancelling the timer stop them from touching the binding after
     * the activity is gone.
     */
    override fun onDestroy() {
        binding.h.d.removeTextChangedListener(mobileTextWatcher)
        binding.c.e.removeTextChangedListener(accountTextWatcher)
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
