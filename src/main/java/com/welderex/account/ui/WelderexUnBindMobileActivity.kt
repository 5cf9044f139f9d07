/*
 * Verifies the currently bound mobile number with a one-time code before the user moves on to
 * binding a new number. initView fills in and locks the number passed in the intent, and routes
 * the code buttons and the commit button to onClick. onClick checks the input, then either
 * requests an SMS or voice code through getVerificationCode or verifies the number and code. Each
 * network call runs on IO inside a coroutine launched on Main, with a loading indicator shown
 * meanwhile. A successful verification starts the bind screen and closes this one, and the shared
 * countdown timer is cancelled in onDestroy.
 */
package com.welderex.account.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import com.welderex.account.repo.network.api.AccountNetworkApi
import com.welderex.account.repo.system.AccountSystem
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ActivityUnbindMobileBinding
import welderex.hub.CodeCountDownTimer
import welderex.hub.ResIds
import welderex.hub.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WelderexUnBindMobileActivity : AppBaseViewBindingActivity<ActivityUnbindMobileBinding>(), View.OnClickListener {
    /**
     * Comes from the intent extra; when it is non-empty, the number field is filled with it and
     * can no longer be edited.
     */
    var oldMobile: String? = null
    /**
     * Created on the first successful code request and reused for later ones, so at most one
     * instance exists per screen.
     */
    var countDownTimer: CodeCountDownTimer? = null

    override fun initData() {
    }

    override fun initView() {
        // A missing extra yields null, which leaves the number field empty and editable.
        oldMobile = intent.getStringExtra("extra_old_mobile")
        if (!oldMobile.isNullOrEmpty()) {
            binding.mobileLoginView.mobileInput.setText(oldMobile)
            binding.mobileLoginView.mobileInput.isEnabled = false
        }

        binding.mobileLoginView.userCodeInput.requestFocus()
        binding.mobileLoginView.getCodeText.setOnClickListener(this)
        binding.mobileLoginView.voiceCodeView.tvGetVoiceCode.setOnClickListener(this)
        binding.commitButton.setOnClickListener(this)
        // Read through PreferenceDelegate with a default of 0, so the logo is only shown when a
        // positive resource id has been stored.
        val iconId by PreferenceDelegate("0024", 0)
        if (iconId > 0) {
            // the logo view is not present in every layout variant
            binding.logoView?.ivLogo?.visibility = View.VISIBLE
            binding.logoView?.ivLogo?.setImageResource(iconId)
        }

        binding.toolbarView.titleText.text = getString(StringRes.account_change_bind_phone)
        binding.toolbarView.backIcon.setOnClickListener {
            finish()
        }
    }

    fun getVerificationCode(phoneNum: String, isVoiceVCode: Boolean) {
        // Checked before the coroutine starts, so an offline user gets a snackbar without any
        // loading indicator or button change.
        if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
            WelderexAppUiApi.showSnackbar(window, getString(StringRes.no_network))
            return
        }
        launch(Dispatchers.Main) {
            // Disabled so repeated taps cannot send parallel requests. Only the failure branch
            // below turns it back on.
            binding.mobileLoginView.getCodeText.isClickable = false
            if (!isVoiceVCode) {
                binding.mobileLoginView.getCodeText.text = getString(StringRes.vcode_sending)
            }
            showLoading(StringRes.register_get_sms_ing, true)
            // The request runs on IO and is awaited, so every view update after it happens on the
            // main thread.
            val value = async(Dispatchers.IO) {
                AccountNetworkApi.sendVerificationCode(phoneNum, isVoiceVCode)
            }.await()
            // A state of 1 counts as success; any other value is reported to the user through
            // value.msg.
            if (value.state == 1) {
                hideLoading()
                WelderexAppUiApi.showSnackbar(window, getString(StringRes.get_vcode_success_mobile, phoneNum))
                if (isVoiceVCode) {
                    binding.mobileLoginView.voiceCodeView.tvVoiceCodeCalling.visibility = View.VISIBLE
                    binding.mobileLoginView.voiceCodeView.tvVoiceCodeDesc.visibility = View.GONE
                    binding.mobileLoginView.voiceCodeView.tvGetVoiceCode.visibility = View.GONE
                } else {
                    binding.mobileLoginView.getCodeText.text = getString(StringRes.register_get_sms_code)
                }
                // A running timer is cancelled and restarted rather than replaced, so a second
                // request resets the countdown instead of starting another one.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                } else {
                    countDownTimer = CodeCountDownTimer(this@WelderexUnBindMobileActivity, 5)
                }

                countDownTimer?.start()
                WelderexLogApi.uLog(if(isVoiceVCode) "unbind mob get voice code onsuccess." else "bind mob get sms code onsuccess.")
            } else {
                hideLoading()
                WelderexAppUiApi.showSnackbar(window, value.msg)
                // Re-enabled so the user can retry after a failed send.
                binding.mobileLoginView.getCodeText.isClickable = true
                if (isVoiceVCode) {
                    // Restores the voice-code prompt that a previous successful voice request had
                    // hidden.
                    binding.mobileLoginView.voiceCodeView.tvVoiceCodeCalling.visibility = View.GONE
                    binding.mobileLoginView.voiceCodeView.tvVoiceCodeDesc.visibility = View.VISIBLE
                    binding.mobileLoginView.voiceCodeView.tvGetVoiceCode.visibility = View.VISIBLE
                } else {
                    binding.mobileLoginView.getCodeText.text = getString(StringRes.register_get_sms_code)
                }
                WelderexLogApi.uLog("${if(isVoiceVCode) "unbind mob get voice code" else "bind mob get sms code"} ${value.msg}.")
            }
        }
    }

    override fun finish() {
        // Set before super.finish, so the caller receives RESULT_OK whether the user taps back or
        // completes verification.
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Closes this screen whenever a launched activity reports back, and goes through the
        // overridden finish so RESULT_OK is still set.
        finish()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ResIds.iv_mobile_del -> {
                binding.mobileLoginView.mobileInput.setText("")
            }

            ResIds.tv_get_code -> {
                binding.mobileLoginView.userCodeInput.requestFocus()
                // Null text becomes an empty string, which is then left to isMobileValid to judge.
                val mobile = binding.mobileLoginView.mobileInput.text?.toString() ?: ""
                if (AccountSystem.isMobileValid(this, mobile)) {
                    getVerificationCode(mobile, false)
                }
            }

            ResIds.tv_get_voice_code -> {
                binding.mobileLoginView.userCodeInput.requestFocus()
                val mobile = binding.mobileLoginView.mobileInput.text?.toString() ?: ""
                if (AccountSystem.isMobileValid(this, mobile)) {
                    getVerificationCode(mobile, true)
                }
            }

            ResIds.btn_commit -> {
                val mobile = binding.mobileLoginView.mobileInput.text?.toString() ?: ""
                val vcode = binding.mobileLoginView.userCodeInput.text?.toString() ?: ""
                // Both checks must pass, and in this order, before the network check and the
                // verification request run.
                if (AccountSystem.isMobileValid(this, mobile) && AccountSystem.isVcodeValid(this, vcode)) {
                    binding.mobileLoginView.userCodeInput.clearFocus()

                    if (!WelderexAppRequestApi.isNetworkAvailable(this@WelderexUnBindMobileActivity)) {
                        WelderexAppUiApi.showSnackbar(window, getString(StringRes.no_network))
                        return
                    }

                    launch(Dispatchers.Main) {
                        showLoading(StringRes.verify_mobile, true)
                        val value = async(Dispatchers.IO) {
                            AccountNetworkApi.verifyMobile(mobile, vcode)
                        }.await()
                        if (value.state == 1) {
                            hideLoading()
                            // The bind screen is launched with request code 10001, and finish
                            // follows straight away, so this screen closes right after it.
                            startActivityForResult(Intent(this@WelderexUnBindMobileActivity, WelderexBindMobileActivity::class.java), 10001)
                            finish()
                        } else {
                            hideLoading()
                            WelderexAppUiApi.showSnackbar(window, value.msg)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied after super.onCreate, and pad devices additionally follow the
        // sensor for orientation.
        setThemeStyle(AppBaseActivity.ThemeStyle.STYLE_LIGHT_THEME)
        if (WelderexAppEnvApi.isSupportPad) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun onDestroy() {
        // Cancelled here so the countdown does not keep running after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        super.onDestroy()
    }
}
