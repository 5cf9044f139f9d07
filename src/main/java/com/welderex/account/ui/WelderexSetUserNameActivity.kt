/*
 * Lets the user edit the signed-in account's name. initView fills the field from the stored user
 * info, and saveName trims and validates the name, then sends it to the server on IO and returns
 * RESULT_OK when the state is 1. The same watcher instance is added in initView and removed in
 * onDestroy.
 */
package com.welderex.account.ui

import android.app.Activity
import com.welderex.account.repo.network.api.AccountNetworkApi
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.base.AppBaseViewBindingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import welderex.hub.SetUserNameBinding
import welderex.hub.StringRes
import welderex.hub.TextChangeWatcher
import welderex.hub.ViewClickHandler

/**
 * Edits the user name of the signed-in account; the clear icon shows while the field holds text
 * (TextChangeWatcher mode 3). Saving sends the name to the account server and stores the answer;
 * RESULT_OK tells the caller the name changed.
 */
class WelderexSetUserNameActivity : AppBaseViewBindingActivity<SetUserNameBinding>() {

    /**
     * Kept as one field, so the listener that onDestroy removes is the same one initView added.
     */
    private val nameWatcher = TextChangeWatcher(this, 3)

    override fun initView() {
        setThemeStyle(AppBaseActivity.ThemeStyle.STYLE_LIGHT_THEME)
        val current = WelderexAppAccountApi.getLoginUserInfo()?.username ?: ""
        // Attached before setText, so the prefilled name also reaches the watcher.
        binding.nameInput.addTextChangedListener(nameWatcher)
        binding.nameInput.setText(current)
        // Puts the cursor after the prefilled name. The position is 0 when no user info is stored.
        binding.nameInput.setSelection(current.length)
        binding.clearNameIcon.setOnClickListener { binding.nameInput.setText("") }
        binding.backIcon.setOnClickListener(ViewClickHandler(this, 15))
        binding.saveButton.setOnClickListener { saveName() }
    }

    private fun saveName() {
        // The name is trimmed, so a name of only spaces counts as empty and is rejected with a
        // toast before any network use.
        val name = binding.nameInput.text?.toString()?.trim() ?: ""
        if (name.isEmpty()) {
            WelderexAppUiApi.showToast("请输入用户名")
            return
        }
        if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
            WelderexAppUiApi.showSnackbar(window, getString(StringRes.no_network))
            return
        }
        // The UI work stays on Main, and only updateUserInfo runs on IO. State 1 closes the page
        // with RESULT_OK; anything else shows result.msg and keeps the page open.
        launch(Dispatchers.Main) {
            showLoading(StringRes.userinfo_uploading, true)
            val result = async(Dispatchers.IO) { AccountNetworkApi.updateUserInfo(username = name) }.await()
            hideLoading()
            if (result.state == 1) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                WelderexAppUiApi.showSnackbar(window, result.msg)
            }
        }
    }

    /**
     * Removes the watcher before super.onDestroy, while binding is still in use, so the field no
     * longer calls into it.
     */
    override fun onDestroy() {
        binding.nameInput.removeTextChangedListener(nameWatcher)
        super.onDestroy()
    }
}
