/*
 * Reads the current password and the new one twice, then checks them locally through AccountSystem
 * in a fixed order, stopping at the first failure. It then sends the change to the server off the
 * main thread and closes with RESULT_OK when the server accepts it.
 */
package com.welderex.account.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welderex.account.repo.network.api.AccountNetworkApi
import com.welderex.account.repo.system.AccountSystem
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
 * Changes the password of the signed-in account: the current password, then the new one twice.
 */
class WelderexResetPasswordActivity : AppBaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_welderex_password

    override fun initView() {
        setThemeStyle(ThemeStyle.STYLE_LIGHT_THEME)
        findViewById<TextView>(R.id.tv_password_title).text = getString(StringRes.change_password)
        findViewById<View>(R.id.iv_password_back).setOnClickListener { finish() }
        findViewById<View>(R.id.btn_password_commit).setOnClickListener { commit() }
    }

    private fun commit() {
        // A null Editable becomes an empty string, so an empty field still goes through the checks
        // below instead of being skipped.
        val oldPwd = findViewById<EditText>(R.id.et_password_old).text?.toString() ?: ""
        val newPwd = findViewById<EditText>(R.id.et_password_new).text?.toString() ?: ""
        val rePwd = findViewById<EditText>(R.id.et_password_confirm).text?.toString() ?: ""
        // Each check returns false to stop here, and no request is sent. The old and new passwords
        // go through the same check, differing only in the last argument.
        if (!AccountSystem.checkPassword(this, oldPwd, false)) return
        if (!AccountSystem.checkPassword(this, newPwd, true)) return
        if (!AccountSystem.isPasswordConsistent(this, newPwd, rePwd)) return
        // The network is checked before launching, so no loading dialog appears when offline and
        // only the snackbar is shown.
        if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
            WelderexAppUiApi.showSnackbar(window, getString(StringRes.no_network))
            return
        }
        // Runs on Main so showLoading, hideLoading and the views are used on the UI thread. Only
        // the request runs on IO, and await suspends without blocking the UI.
        launch(Dispatchers.Main) {
            showLoading(StringRes.loading, true)
            val result = async(Dispatchers.IO) { AccountNetworkApi.changePassword(oldPwd, newPwd) }.await()
            hideLoading()
            // Only state 1 counts as success. Any other state shows the server's msg and keeps the
            // page open with the fields filled, so the user can try again.
            if (result.state == 1) {
                WelderexLogApi.uLog("change password success.")
                WelderexAppUiApi.showToast(R.string.set_pwd_success)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                WelderexAppUiApi.showSnackbar(window, result.msg)
            }
        }
    }
}
