/*
 * Lets the user bind an email address to their account. initViews builds the screen and watches
 * the email field to show or hide a clear icon. On commit, the entry must pass a privacy-consent
 * check, email validation and a network check before the bind request is sent. The request runs on
 * the IO dispatcher inside a Main-dispatcher coroutine: a state of 1 finishes the activity with
 * RESULT_OK, and any other state shows the returned message. On educational devices the consent
 * checkbox is pre-checked and its row hidden, so the commit gate passes without user action. The
 * text watcher is added in initViews and removed in onDestroy.
 */
package com.welderex.account.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox

import com.welderex.account.R
import com.welderex.account.repo.network.api.AccountNetworkApi
import com.welderex.account.repo.system.AccountSystem
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.log.api.WelderexLogApi

import welderex.hub.BindEmailBinding
import welderex.hub.BindEmailClickListener
import welderex.hub.setVisible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WelderexBindEmailActivity : AppBaseViewBindingActivity<BindEmailBinding>(),
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_account_del -> {
                getViewBinding().etEmail.setText("")
            }
            R.id.btn_commit -> {
                val tvPrivacyTitle = findViewById<AppCompatCheckBox>(R.id.tv_privacy_title)
                // When the layout has no consent checkbox, the consent check is skipped and the
                // flow goes straight to email validation.
                if (tvPrivacyTitle != null) {
                    if (!tvPrivacyTitle.isChecked) {
                        WelderexAppKeyboardApi.hideKeyboard(currentFocus)
                        WelderexAppUiApi.showToast(R.string.copy_right_check_and_agree_before_logging_in)
                        return
                    }
                }
                val inputText = getViewBinding().etEmail.text?.toString() ?: ""
                // An address that fails validation stops the commit here, before any network check
                // or request.
                if (!AccountSystem.isValidUserEmail(this, inputText)) return
                if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
                    WelderexAppUiApi.showSnackbar(window, R.string.no_network)
                    return
                }
                // Loading is shown before the request and hidden in both result branches, so it
                // never stays up after a reply.
                launch(Dispatchers.Main) {
                    showLoading(R.string.phone_binding, true)
                    // 请求上传
                    val result = async(Dispatchers.IO) { AccountNetworkApi.bindEmail(inputText) }.await()
                    if (result.state == 1) {
                        hideLoading()
                        WelderexAppUiApi.showToast(getString(R.string.bind_userinfo_success))
                        // RESULT_OK tells the launching screen the binding succeeded; a failed
                        // request leaves this screen open for another try.
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        hideLoading()
                        WelderexAppUiApi.showSnackbar(window, result.msg)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemeStyle(AppBaseActivity.ThemeStyle.STYLE_LIGHT_THEME)
        if (WelderexAppEnvApi.isSupportPad) {
            // On pads the screen follows the sensor instead of keeping its declared orientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    private val textWatcher = object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The clear icon is visible only while the field holds at least one character, so an
            // empty field never offers it.
            getViewBinding().ivAccountDel.visibility = if (!s.isNullOrEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        }
        override fun afterTextChanged(s: android.text.Editable?) {}
    }

    override fun initData() {

    }

    override fun initViews() {
        getViewBinding().titleLayout.tvTitle.text = getString(R.string.account_bind_email)
        getViewBinding().etEmail.addTextChangedListener(textWatcher)
        getViewBinding().ivAccountDel.setOnClickListener(this)
        getViewBinding().btnCommit.setOnClickListener(this)
        // A stored value above the default 0 is used as a drawable id for the brand icon; 0 leaves
        // the icon as laid out.
        val iconId: Int by PreferenceDelegate("0024", 0)
        if (iconId > 0) {
            // brandLayout and its icon are nullable, so layouts without them skip this block.
            getViewBinding().brandLayout?.ivBrandIcon?.run {
                visibility = View.VISIBLE
                setImageResource(iconId)
            }
        }
        getViewBinding().titleLayout.ivBack.setOnClickListener {
            finish()
        }

        getViewBinding().privacyLayout.run {
            // Both links share one listener type, told apart by the numbers 1 and 2.
            tvPrivacyPolicy.setOnClickListener(BindEmailClickListener(this@WelderexBindEmailActivity, 1))
            tvUserAgreement.setOnClickListener(BindEmailClickListener(this@WelderexBindEmailActivity, 2))
        }
        // This block runs last, so any failure here is logged after the rest of the setup has
        // already run.
        try {
            if (WelderexAppEnvApi.isEducationalDevices) {
                val tvPrivacyTitle = findViewById<AppCompatCheckBox>(R.id.tv_privacy_title)
                val llWelderexPrivacy = findViewById<LinearLayout>(R.id.ll_welderex_privacy)
                tvPrivacyTitle?.isChecked = true
                llWelderexPrivacy?.setVisible(false)
            }
        } catch (t: Throwable) {
            WelderexLogApi.exception(logTag, t)
        }
    }

    override fun onDestroy() {
        getViewBinding().etEmail.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }
}
