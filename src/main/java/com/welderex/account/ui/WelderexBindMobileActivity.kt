/*
 * Binds a mobile number to the signed-in account. initView reads the account details from the
 * launching intent. onClick then either requests an SMS or voice verification code through
 * getVerificationCode, or submits the number and code to bind them. Each network call runs on the
 * IO dispatcher and is awaited from a Main coroutine, which then updates the views. A successful
 * bind always ends in finishBindSuccess, which reports RESULT_OK, refreshes account state,
 * optionally starts nextIntent and closes the screen.
 */
package com.welderex.account.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.welderex.account.repo.network.api.AccountNetworkApi
import com.welderex.account.repo.system.AccountRepoHost
import com.welderex.account.repo.system.AccountSystem
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ActivityBindMobileBinding
import welderex.hub.BindMobileClickListener
import welderex.hub.CodeCountDownTimer
import welderex.hub.MobileTextWatcher
import welderex.hub.ResIds
import welderex.hub.StringRes
import welderex.hub.VisibilityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelderexBindMobileActivity : AppBaseViewBindingActivity<ActivityBindMobileBinding>(), View.OnClickListener {
    /**
     * Third-party display name from the intent; after a non-type-4 bind it becomes the stored
     * nickname only if that nickname is empty.
     */
    @JvmField
    var accountName: String? = null
    @JvmField
    var accountIcon: String? = null
    /**
     * Created on the first successful code request and reused afterwards; an existing timer is
     * cancelled before start, so repeated requests restart a single countdown instead of stacking
     * several.
     */
    @JvmField
    var countDownTimer: CodeCountDownTimer? = null
    /**
     * Optional follow-up screen, started just before finishing after a successful bind.
     */
    @JvmField
    var nextIntent: Intent? = null
    /**
     * Defaults to 4 when the intent carries no type; 4 selects the account's own bind endpoints,
     * every other value the third-party ones.
     */
    @JvmField
    var accountType: Int = 0
    /**
     * Whether this is null or empty decides the input hint and button text, and it is passed to
     * the third-party bind request.
     */
    @JvmField
    var openId: String? = null

    /**
     * Created as a property initializer with this activity; registered in initView and removed
     * again in onDestroy.
     */
    @JvmField
    val phoneTextWatcher = MobileTextWatcher(this)

    override fun initData() {
    }

    /**
     * All intent fields are filled here, and the click handlers below read them, so this must run
     * before any click can arrive.
     */
    override fun initView() {
        openId = intent.getStringExtra("extra_openid")
        accountName = intent.getStringExtra("extra_account_name")
        accountIcon = intent.getStringExtra("extra_account_icon")
        accountType = intent.getIntExtra("extra_account_type", 4)
        nextIntent = intent.getParcelableExtra("action_next_intent")
        binding.mobileInput.etMobile.requestFocus()
        // With an openId, the hint is login_input_mobile and the button shows account_bind_phone;
        // without one, the hint asks for a new mobile and the button shows title_confirm.
        val hint = getString(if (!openId.isNullOrEmpty()) StringRes.login_input_mobile else StringRes.login_input_new_mobile)
        binding.mobileInput.etMobile.hint = hint
        binding.mobileInput.etMobile.addTextChangedListener(phoneTextWatcher)
        binding.titleBar.tvTitle.text = getString(StringRes.account_bind_phone)
        binding.btnCommit.setText(if (openId.isNullOrEmpty()) StringRes.title_confirm else StringRes.account_bind_phone)
        binding.mobileInput.ivMobileDel.setOnClickListener(this)
        binding.mobileInput.tvGetCode.setOnClickListener(this)
        binding.mobileInput.voiceCode.tvGetVoiceCode.setOnClickListener(this)
        binding.btnCommit.setOnClickListener(this)

        // Read through a preference-backed delegate defaulting to 0; only a positive value is
        // treated as a drawable resource for the logo.
        val iconId: Int by PreferenceDelegate("0024", 0)

        if (iconId > 0) {
            binding.logo?.ivLogo?.visibility = View.VISIBLE
            binding.logo?.ivLogo?.setImageResource(iconId)
        }
        binding.titleBar.ivBack.setOnClickListener(BindMobileClickListener(this, 0))
        binding.privacy.tvUserAgreement.setOnClickListener(BindMobileClickListener(this, 1))
        binding.privacy.tvPrivacyPolicy.setOnClickListener(BindMobileClickListener(this, 2))

        // Any Throwable from the environment check or the view lookups is logged under logTag, so
        // initView still completes.
        try {
            // Educational devices accept the privacy terms up front and hide the agreement row
            if (WelderexAppEnvApi.isEducationalDevices()) {
                val tvPrivacyTitle = findViewById<AppCompatCheckBox>(ResIds.tv_privacy_title)
                val llPrivacyText = findViewById<LinearLayout>(ResIds.ll_welderex_privacy)
                tvPrivacyTitle?.isChecked = true
                if (llPrivacyText != null) {
                    VisibilityUtils.setVisible(llPrivacyText, false)
                }
            }
        } catch (t: Throwable) {
            WelderexLogApi.exception(logTag, t)
        }
    }

    /**
     * When offline, the method returns after the snackbar, with no loading dialog and no change to
     * the button state.
     */
    fun getVerificationCode(phoneStr: String, isVoiceVCode: Boolean) {
        if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
            WelderexAppUiApi.showSnackbar(window, getString(StringRes.no_network))
            return
        }
        launch(Dispatchers.Main) {
            // Disabled for voice requests as well; only the failure branch makes it clickable
            // again.
            binding.mobileInput.tvGetCode.isClickable = false
            if (!isVoiceVCode) {
                binding.mobileInput.tvGetCode.text = getString(StringRes.vcode_sending)
            }
            showLoading(if (isVoiceVCode) StringRes.register_get_voice_sms_ing else StringRes.register_get_sms_ing, true)
            // async followed at once by await suspends the Main coroutine without blocking the UI
            // thread until the request returns.
            val result = async(Dispatchers.IO) {
                // Account type 4 uses its own code request; other types go through the third-party bind request
                if (accountType == 4) {
                    AccountNetworkApi.sendBindMobileCode(phoneStr, isVoiceVCode)
                } else {
                    AccountNetworkApi.sendThirdBindMobileCode(phoneStr, isVoiceVCode)
                }
            }.await()

            // Only state 1 counts as success; any other state shows the server's msg text.
            if (result.state == 1) {
                hideLoading()
                WelderexAppUiApi.showSnackbar(window, getString(StringRes.get_vcode_success_mobile, phoneStr))
                if (isVoiceVCode) {
                    binding.mobileInput.voiceCode.tvVoiceCodeSent.visibility = View.VISIBLE
                    binding.mobileInput.voiceCode.tvVoiceCodeTip.visibility = View.GONE
                    binding.mobileInput.voiceCode.tvGetVoiceCode.visibility = View.GONE
                } else {
                    binding.mobileInput.tvGetCode.text = getString(StringRes.register_get_sms_code)
                }
                // Reusing the existing timer keeps at most one countdown alive across repeated
                // requests.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                } else {
                    countDownTimer = CodeCountDownTimer(this@WelderexBindMobileActivity, 2)
                }
                countDownTimer?.start()
                WelderexLogApi.uLog(if (isVoiceVCode) "bind mob get voice code onsuccess." else "bind mob get sms code onsuccess.")
            } else {
                hideLoading()
                WelderexAppUiApi.showSnackbar(window, result.msg)
                binding.mobileInput.tvGetCode.isClickable = true
                // On a failed voice request, the voice button and tip are shown again so the user
                // can retry.
                if (isVoiceVCode) {
                    binding.mobileInput.voiceCode.tvVoiceCodeSent.visibility = View.GONE
                    binding.mobileInput.voiceCode.tvVoiceCodeTip.visibility = View.VISIBLE
                    binding.mobileInput.voiceCode.tvGetVoiceCode.visibility = View.VISIBLE
                } else {
                    binding.mobileInput.tvGetCode.text = getString(StringRes.register_get_sms_code)
                }
                WelderexLogApi.uLog((if (isVoiceVCode) "bind mob get voice code " else "bind mob get sms code ") + result.msg + ".")
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed below is ignored; back and the privacy links have their
        // own listeners set in initView.
        val id = v?.id ?: return
        when (id) {
            ResIds.iv_mobile_del -> binding.mobileInput.etMobile.setText("")
            ResIds.tv_get_code -> {
                binding.mobileInput.etCode.requestFocus()
                // A null text becomes an empty string, and checkMobile decides whether to
                // continue; focus moves to the code field even if the number is rejected.
                val phoneStr = binding.mobileInput.etMobile.text?.toString() ?: ""
                if (AccountSystem.checkMobile(this, phoneStr)) {
                    getVerificationCode(phoneStr, false)
                }
            }

            ResIds.tv_get_voice_code -> {
                binding.mobileInput.etCode.requestFocus()
                val phoneStr = binding.mobileInput.etMobile.text?.toString() ?: ""
                if (AccountSystem.checkMobile(this, phoneStr)) {
                    getVerificationCode(phoneStr, true)
                }
            }

            ResIds.btn_commit -> {
                // A missing checkbox counts as agreed; only a checkbox that exists and is
                // unchecked blocks the bind. On educational devices, initView has already checked
                // it.
                val tvPrivacyTitle = findViewById<AppCompatCheckBox>(ResIds.tv_privacy_title)
                if (tvPrivacyTitle != null && !tvPrivacyTitle.isChecked) {
                    WelderexAppKeyboardApi.hideKeyboard(currentFocus)
                    WelderexAppUiApi.showToast(StringRes.copy_right_check_and_agree_before_logging_in)
                    return
                }
                val phoneNum = binding.mobileInput.etMobile.text?.toString() ?: ""
                val vCode = binding.mobileInput.etCode.text?.toString() ?: ""
                // Evaluation short-circuits, so the code is not validated when the mobile number
                // already fails.
                if (AccountSystem.checkMobile(this, phoneNum) && AccountSystem.checkVerifyCode(this, vCode)) {
                    binding.mobileInput.etMobile.clearFocus()
                    binding.mobileInput.etCode.clearFocus()
                    // The network check comes after validation, so input errors are reported even
                    // while offline.
                    if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
                        WelderexAppUiApi.showSnackbar(window, getString(StringRes.no_network))
                        return
                    }
                    launch(Dispatchers.Main) {
                        showLoading(StringRes.phone_binding, true)
                        val result = async(Dispatchers.IO) {
                            if (accountType == 4) {
                                AccountNetworkApi.bindMobile(phoneNum, vCode)
                            } else {
                                AccountNetworkApi.bindThirdPartyMobile(phoneNum, null, null, vCode, openId, accountType, null)
                            }
                        }.await()
                        if (result.state == 1) {
                            if (accountType == 4) {
                                WelderexBindMobileActivity.finishBindSuccess(this@WelderexBindMobileActivity)
                            } else {
                                // Snapshots of the fields are captured here and used by both the
                                // profile merge and the server update below.
                                val name = accountName
                                val icon = accountIcon
                                val userInfo = WelderexAppAccountApi.getLoginUserInfo()
                                // Fill in profile fields from the third-party account only where they are still empty
                                if (!name.isNullOrEmpty() && userInfo?.nickname.isNullOrEmpty() && userInfo != null) {
                                    userInfo.nickname = name
                                }
                                if (!icon.isNullOrEmpty() && userInfo?.iconUrl.isNullOrEmpty() && userInfo != null) {
                                    userInfo.iconUrl = icon
                                }
                                WelderexAppAccountApi.saveUserInfo(userInfo)
                                // The loading dialog stays visible through the profile update and
                                // refetch; finishBindSuccess hides it only after both IO calls
                                // return. The raw name and icon are sent regardless of the local
                                // merge.
                                this@WelderexBindMobileActivity.launch(Dispatchers.Main) {
                                    withContext(Dispatchers.IO) {
                                        AccountNetworkApi.updateUserInfo(1024, null, name, icon)
                                        AccountNetworkApi.fetchUserInfo()
                                    }
                                    WelderexBindMobileActivity.finishBindSuccess(this@WelderexBindMobileActivity)
                                }
                            }
                        } else {
                            // On failure, the inputs are left as they are so the user can correct
                            // them and submit again.
                            hideLoading()
                            WelderexAppUiApi.showSnackbar(window, result.msg)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme and the pad orientation are applied after super.onCreate returns.
        setThemeStyle(AppBaseActivity.ThemeStyle.STYLE_LIGHT_THEME)
        if (WelderexAppEnvApi.isSupportPad()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
        }
    }

    override fun onDestroy() {
        // Undoes the listener registration from initView and cancels any countdown created by a
        // code request before the base class tears down.
        binding.mobileInput.etMobile.removeTextChangedListener(phoneTextWatcher)
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun finishBindSuccess(activity: WelderexBindMobileActivity) {
            activity.hideLoading()
            WelderexAppUiApi.showToast(activity.getString(StringRes.bind_userinfo_success))
            activity.setResult(Activity.RESULT_OK)
            AccountRepoHost.refreshAccountState()
            if (activity.nextIntent != null) {
                activity.startActivity(activity.nextIntent)
            }
            activity.finish()
        }
    }
}
