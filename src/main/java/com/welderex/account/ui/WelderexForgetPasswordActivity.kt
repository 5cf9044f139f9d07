/*
 * Runs a two-step password reset screen. In step one the user enters an account and a verification
 * code sent by SMS, voice call or email, and getResetPwdToken exchanges them for a token. In step
 * two the user enters a new password and its confirmation, and resetPassword sends them with that
 * token. The token field decides which step the commit button runs. Each network call runs on
 * Dispatchers.IO inside a coroutine launched on Main, which updates the views before and after the
 * call. On success the activity returns the account to its caller with RESULT_OK.
 */
package com.welderex.account.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.welderex.account.repo.network.api.AccountNetworkApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.log.api.WelderexLogApi

import welderex.hub.ActivityForgetPwdBinding
import com.welderex.account.repo.system.AccountSystem
import welderex.hub.ColorRes
import welderex.hub.DrawableRes
import welderex.hub.IdRes
import welderex.hub.StringRes
import welderex.hub.VcodeCountDownTimer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WelderexForgetPasswordActivity : AppBaseViewBindingActivity<ActivityForgetPwdBinding>(), View.OnClickListener {

    /**
     * Null or empty means the screen is still in step one. It is set only when getResetPwdToken
     * succeeds, and the shown code never clears it, so later commits stay in step two.
     */
    var token: String? = null
    /**
     * Created once, on the first successful send, and reused after that. It is cancelled and
     * restarted on each later success and cancelled in onDestroy.
     */
    var countDownTimer: VcodeCountDownTimer? = null // 验证码倒计时
    /**
     * Preference-backed flag that defaults to false. When it is true, initView lets the account
     * field accept email addresses as well as mobile numbers.
     */
    private var isSupportEmailAccount by PreferenceDelegate("0016", false)

    /**
     * 账户输入框的输入监听
     */
    private val textWatcher = object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Shows the clear icon only while the field has text: typing "1" shows it, and
            // deleting that character hides it again.
            getViewBinding().mobileLoginView.mobileDeleteView.visibility = if (!s.isNullOrEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        }
        override fun afterTextChanged(s: android.text.Editable?) {}
    }

    /**
     * Attaches the text watcher and routes every clickable view to onClick, which tells the views
     * apart by id.
     */
    override fun initView() {
        //账户输入监听
        getViewBinding().mobileLoginView.mobileInput.addTextChangedListener(textWatcher)
        //点击清空账户输入
        getViewBinding().mobileLoginView.mobileDeleteView.setOnClickListener(this)
        //点击发送验证码
        getViewBinding().mobileLoginView.getCodeText.setOnClickListener(this)
        //点击发送语音验证码
        getViewBinding().mobileLoginView.voiceCodeView.tvGetVoiceCode.setOnClickListener(this)
        //点击显隐新密码
        getViewBinding().updatePwdView.ivShowNewPwd.setOnClickListener(this)
        //点击显隐确认密码
        getViewBinding().updatePwdView.ivShowConfirmPwd.setOnClickListener(this)
        //点击展开邮箱验证码说明
        getViewBinding().tvEmailIntro.setOnClickListener(this)
        //点击提交
        getViewBinding().btnCommit.setOnClickListener(this)
        //设置logo
        val iconId: Int by PreferenceDelegate("0024", 0)
        // The logo is shown only for a positive resource id; with the default of 0 the logo view
        // keeps its layout visibility.
        if (iconId > 0) {
            // includeLogo is nullable in the generated binding, so safe calls skip this when that
            // view is absent from the inflated layout.
            getViewBinding().includeLogo?.ivLogo?.visibility = View.VISIBLE
            getViewBinding().includeLogo?.ivLogo?.setImageResource(iconId)
        }

        //Toolbar
        getViewBinding().toolbarInclude.backIcon.setOnClickListener({ finish() })
        getViewBinding().toolbarInclude.titleText.text = getString(StringRes.getpwd_title)

        // 是否支持邮箱账户功能
        if (isSupportEmailAccount) {
            // A plain text input type lets email characters be typed; without the flag, the field
            // keeps the input type declared in the layout.
            getViewBinding().mobileLoginView.mobileInput.hint = getString(StringRes.login_input_mobile_or_email)
            getViewBinding().mobileLoginView.mobileInput.inputType = InputType.TYPE_CLASS_TEXT
        }
        getViewBinding().mobileLoginView.mobileInput.requestFocus()
    }

    override fun initData() {
    }

    /**
     * 获取验证码(短信、邮箱、语音)
     * account: String ->账号
     * isVoiceVCode: Boolean ->是否为语音验证码
     */
    private fun getVerificationCode(account: String, isVoiceVCode: Boolean) {
        // The network check happens before any view changes, so with no network the send button
        // stays clickable and nothing else moves.
        if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
            WelderexAppUiApi.showSnackbar(window, getString(StringRes.no_network))
            return
        }
        launch(Dispatchers.Main) {
            // Disabled to stop repeat sends. Only the failure branch below re-enables it; the
            // success branch leaves it unclickable.
            getViewBinding().mobileLoginView.getCodeText.isClickable = false
            // A voice request keeps the SMS button's current label; only SMS or email sends show
            // the sending text.
            if (!isVoiceVCode) {
                getViewBinding().mobileLoginView.getCodeText.text = getString(StringRes.vcode_sending)
            }
            // Clears the notes left by a previous attempt and collapses the email intro back to
            // its short text and blue color.
            getViewBinding().tvCodeSendFinish.visibility = View.GONE
            getViewBinding().tvEmailIntro.visibility = View.GONE
            getViewBinding().tvEmailIntro.text = getString(StringRes.email_code_intro)
            getViewBinding().tvEmailIntro.setTextColor(WelderexAppUiApi.getCompatColor(ColorRes.account_main_blue))
            // The loading message follows the code type: the voice string for voice requests, the
            // SMS string otherwise.
            showLoading(if (isVoiceVCode) StringRes.register_get_voice_sms_ing else StringRes.register_get_sms_ing, true)
            val response =
                async(Dispatchers.IO) { AccountNetworkApi.sendVerificationCode(account, isVoiceVCode) }.await()
            // Only state 1 counts as success; any other state takes the failure branch.
            if (response.state == 1) {
                hideLoading()

                // Picks the wording of the success message. For example, an email account gets the
                // email string here and also gets the tvCodeSendFinish note below.
                val isMobile = AccountSystem.isMobileNumber(account)
                WelderexAppUiApi.showSnackbar(
                    window,
                    if (isMobile) {
                        getString(StringRes.get_vcode_success_mobile, account)
                    } else {
                        getString(StringRes.get_vcode_success_email, account)
                    })
                // After a successful voice request, a calling indicator replaces the description
                // and the voice button.
                if (isVoiceVCode) {
                    getViewBinding().mobileLoginView.voiceCodeView.tvVoiceCodeCalling.visibility = View.VISIBLE
                    getViewBinding().mobileLoginView.voiceCodeView.tvVoiceCodeDesc.visibility = View.GONE
                    getViewBinding().mobileLoginView.voiceCodeView.tvGetVoiceCode.visibility = View.GONE
                } else {
                    getViewBinding().mobileLoginView.getCodeText.text = getString(StringRes.register_get_sms_code)
                }
                if (!isMobile) {
                    getViewBinding().tvCodeSendFinish.text = getString(StringRes.get_vcode_success_email, account)
                    getViewBinding().tvCodeSendFinish.visibility = View.VISIBLE
                }
                // Cancelling first means a repeated send restarts the countdown instead of leaving
                // the old one running.
                countDownTimer?.cancel()
                if (countDownTimer == null) {
                    countDownTimer = VcodeCountDownTimer(this@WelderexForgetPasswordActivity, 3)
                }
                countDownTimer?.start()
                WelderexLogApi.uLog(if (isVoiceVCode) "bind mob get voice code onsuccess." else "bind mob get sms code onsuccess.")
            } else {
                // Hides the loading view and reports the server message.
                hideLoading()
                WelderexAppUiApi.showSnackbar(
                    window,
                    if (response.msg.isNullOrEmpty()) getString(StringRes.no_network) else response.msg)
                // Makes the send button clickable again so the user can retry, and restores the
                // voice views or the SMS label.
                getViewBinding().mobileLoginView.getCodeText.isClickable = true
                if (isVoiceVCode) {
                    getViewBinding().mobileLoginView.voiceCodeView.tvVoiceCodeCalling.visibility = View.GONE
                    getViewBinding().mobileLoginView.voiceCodeView.tvVoiceCodeDesc.visibility = View.VISIBLE
                    getViewBinding().mobileLoginView.voiceCodeView.tvGetVoiceCode.visibility = View.VISIBLE
                } else {
                    getViewBinding().mobileLoginView.getCodeText.text = getString(StringRes.register_get_sms_code)
                }
                WelderexLogApi.uLog(if (isVoiceVCode) "bind mob get voice code ${response.msg}." else "bind mob get sms code ${response.msg}.")
                // 特殊处理，显示第二个提示
                if (AccountSystem.isMobileNumber(account)) {
                    getViewBinding().mobileLoginView.voiceCodeView.container.visibility = View.VISIBLE
                } else {
                    getViewBinding().tvEmailIntro.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Dispatches clicks by view id; a null view matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            IdRes.iv_mobile_del -> {
                // Clearing the text fires the text watcher, which hides this clear icon.
                getViewBinding().mobileLoginView.mobileInput.setText("")
            }
            IdRes.tv_get_code -> {
                WelderexAppKeyboardApi.hideKeyboard(currentFocus)
                // Null text becomes an empty string, so the account check below decides what
                // happens with an empty field.
                val account = getViewBinding().mobileLoginView.mobileInput.text?.toString() ?: ""
                if (AccountSystem.checkAccount(this, account, false)) {
                    getVerificationCode(account, false)
                }
            }
            IdRes.tv_get_voice_code -> {
                WelderexAppKeyboardApi.hideKeyboard(currentFocus)
                val phone = getViewBinding().mobileLoginView.mobileInput.text?.toString() ?: ""
                // Voice codes are requested only if checkMobile accepts the text, unlike SMS and
                // email codes, which use checkAccount.
                if (AccountSystem.checkMobile(this, phone)) {
                    getVerificationCode(phone, true)
                }
            }
            IdRes.iv_show_new_pwd -> { //显隐新密码(切换可见与否)
                togglePasswordVisibility(getViewBinding().updatePwdView.ivShowNewPwd, getViewBinding().updatePwdView.etNewPwd)
            }
            IdRes.iv_show_new_pwd_confirm -> { //显隐确认密码(切换可见与否)
                togglePasswordVisibility(getViewBinding().updatePwdView.ivShowConfirmPwd, getViewBinding().updatePwdView.etConfirmPwd)
            }
            IdRes.tv_email_intro -> { // 邮箱验证码说明展开
                // Expands the email intro. Its short text and color come back on the next code
                // request.
                getViewBinding().tvEmailIntro.text = getString(StringRes.email_code_intro_expend)
                getViewBinding().tvEmailIntro.setTextColor(WelderexAppUiApi.getCompatColor(ColorRes.account_font_color_hint))
            }
            // A two-phase commit: without a token it verifies the code, and with a token it sets
            // the new password.
            IdRes.btn_commit -> {
                val account = getViewBinding().mobileLoginView.mobileInput.text?.toString() ?: ""
                val vcode = getViewBinding().mobileLoginView.userCodeInput.text?.toString() ?: ""
                val newPwd = getViewBinding().updatePwdView.etNewPwd.text?.toString() ?: ""
                val rePwd = getViewBinding().updatePwdView.etConfirmPwd.text?.toString() ?: ""

                if (!token.isNullOrEmpty()) {
                    // The && short-circuits, so consistency is checked only when the new password
                    // is valid; if either check fails, no request is made.
                    if (AccountSystem.isValidPassword(this, newPwd, true) && AccountSystem.isPasswordConsistent(this, newPwd, rePwd)) {
                        // Copies the token into a local value so the coroutine sends the value
                        // present at click time.
                        val currentToken = this.token
                        if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
                            WelderexAppUiApi.showSnackbar(window, getString(StringRes.no_network))
                            // Returns from onClick, so no loading view appears.
                            return
                        }
                        launch(Dispatchers.Main) {
                            showLoading(StringRes.loading, true)
                            val response = async(Dispatchers.IO) {
                                AccountNetworkApi.resetPassword(account, newPwd, currentToken, vcode)
                            }.await()
                            // On success the account goes back to the caller under
                            // "extra_show_account" with RESULT_OK, and the screen closes.
                            if (response.state == 1) {
                                hideLoading()
                                WelderexAppUiApi.showToast(getString(StringRes.set_pwd_success))
                                val intent = Intent()
                                intent.putExtra("extra_show_account", account)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            } else {
                                hideLoading()
                                // On failure the screen stays in step two and keeps the token, so
                                // the user can submit again.
                                WelderexAppUiApi.showSnackbar(window, response.msg)
                            }
                        }
                    } else {
                        // When password validation fails, the keyboard is hidden and no request is
                        // made.
                        WelderexAppKeyboardApi.hideKeyboard(currentFocus)
                    }
                } else {
                    // Step one needs checkAccount to pass on the account text as well as a valid
                    // code; no request is made otherwise.
                    if (AccountSystem.checkAccount(this, account, false) && AccountSystem.checkVerifyCode(this, vcode)) {
                        // Same network guard as step two; returning here leaves the screen
                        // unchanged.
                        if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
                            WelderexAppUiApi.showSnackbar(window, getString(StringRes.no_network))
                            return
                        }
                        launch(Dispatchers.Main) {
                            showLoading(StringRes.validating, true)
                            val response = async(Dispatchers.IO) {
                                AccountNetworkApi.getResetPwdToken(account, vcode)
                            }.await()
                            if (response.state == 1) {
                                hideLoading()
                                // Storing the token switches later commits to step two. The lines
                                // after it hide the account section, show the password section,
                                // relabel the button and focus the new-password field.
                                token = response.token
                                getViewBinding().mobileLoginView.layout.visibility = View.GONE
                                getViewBinding().updatePwdView.layoutNewPwd.visibility = View.VISIBLE
                                getViewBinding().btnCommit.setText(StringRes.title_confirm)
                                getViewBinding().updatePwdView.etNewPwd.requestFocus()
                            } else {
                                hideLoading()
                                // The token stays unset, so the user remains in step one and can
                                // correct the code.
                                WelderexAppUiApi.showSnackbar(window, response.msg)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun togglePasswordVisibility(imageView: ImageView, editText: EditText) {
        // isSelected holds the toggle state: false means the password is currently hidden, so a
        // click reveals it.
        when (imageView.isSelected) {
            false -> {
                imageView.isSelected = true
                imageView.setImageResource(DrawableRes.ic_visibility_on)
                // The variation is combined with TYPE_CLASS_TEXT so the field remains a text field
                // while the password is shown or masked.
                editText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            true -> {
                imageView.isSelected = false
                imageView.setImageResource(DrawableRes.ic_visibility_off)
                editText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }
        // Puts the cursor back at the end of the text after the input type changes. For example,
        // "abc" gives setSelection(3), and an empty field is skipped.
        val len = editText.text.toString().length
        if (len > 0) {
            editText.setSelection(len)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the light theme after super.onCreate.
        setThemeStyle(AppBaseActivity.ThemeStyle.STYLE_LIGHT_THEME)
        //平板允许随传感器旋转
        if (WelderexAppEnvApi.isSupportPad()) {
            // Only pads follow the sensor; other devices keep the orientation declared for the
            // activity.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun onDestroy() {
        // Removes the watcher and cancels the countdown before super.onDestroy, so neither acts on
        // views after the activity is destroyed.
        getViewBinding().mobileLoginView.mobileInput.removeTextChangedListener(textWatcher)
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
