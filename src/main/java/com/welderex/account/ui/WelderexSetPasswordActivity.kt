package com.welderex.account.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welderex.account.repo.network.api.AccountNetworkApi
import com.welderex.account.repo.system.AccountSystem
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import welderex.hub.R
import welderex.hub.StringRes

/**
 * Sets a first password on an account that has none (haspwd "0", e.g. signed up by mobile code
 * or a third party). With "extra_force_setting" the page was opened because the user asked to
 * change a password that does not exist yet. RESULT_OK tells the caller the password is set.
 */
class WelderexSetPasswordActivity : AppBaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_welderex_password

    override fun initView() {
        setThemeStyle(ThemeStyle.STYLE_LIGHT_THEME)
        findViewById<TextView>(R.id.tv_password_title).text = getString(StringRes.change_password)
        findViewById<View>(R.id.et_password_old).visibility = View.GONE
        findViewById<View>(R.id.iv_password_back).setOnClickListener { finish() }
        findViewById<View>(R.id.btn_password_commit).setOnClickListener { commit() }
    }

    private fun commit() {
        val newPwd = findViewById<EditText>(R.id.et_password_new).text?.toString() ?: ""
        val rePwd = findViewById<EditText>(R.id.et_password_confirm).text?.toString() ?: ""
        if (!AccountSystem.checkPassword(this, newPwd, true)) return
        if (!AccountSystem.isPasswordConsistent(this, newPwd, rePwd)) return
        if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
            WelderexAppUiApi.showSnackbar(window, getString(StringRes.no_network))
            return
        }
        launch(Dispatchers.Main) {
            showLoading(StringRes.loading, true)
            val result = async(Dispatchers.IO) { AccountNetworkApi.setPassword(newPwd) }.await()
            hideLoading()
            if (result.state == 1) {
                // The stored account now has a password, so the account page offers "change".
                WelderexAppAccountApi.getLoginUserInfo()?.let {
                    it.haspwd = "1"
                    WelderexAppAccountApi.saveUserInfo(it)
                }
                WelderexLogApi.uLog("set password success.")
                WelderexAppUiApi.showToast(R.string.set_pwd_success)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                WelderexAppUiApi.showSnackbar(window, result.msg)
            }
        }
    }
}
