/*
 * Runs a sign-up screen where the user enters an email and a password twice, then registers and
 * immediately logs in with the same credentials. initView wires the email watcher, the focus
 * listener and the click handlers on the view binding. onClick gates the register button on the
 * privacy checkbox, the AccountSystem validators and network availability before calling
 * requestSignUp. requestSignUp runs register and then login, one after the other on the IO
 * dispatcher, swapping loading dialogs between them; when login succeeds it starts the intent from
 * the "action_next_intent" extra and finishes with RESULT_OK. checkSignUpAccountUsable is public
 * and is not called within this class.
 */
package com.welderex.account.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox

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

import welderex.hub.DrawableRes
import welderex.hub.IdRes
import welderex.hub.PreferenceProvider
import welderex.hub.SignUpBinding
import welderex.hub.SignUpClickListener
import welderex.hub.EmailFocusChangeListener
import welderex.hub.StringRes
import welderex.hub.setVisible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WelderexSignUpActivity : AppBaseViewBindingActivity<SignUpBinding>(),
    View.OnClickListener {

    /**
     * 下一步意图
     */
    private var nextIntent: Intent? = null

    /**
     * 输入框文本变化的观察者
     */
    private val textWatcher = object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Shows the clear-email icon only while the field holds text: typing "a" into an empty
        // field makes it VISIBLE, and deleting back to "" sets it to GONE. This same instance is
        // removed in onDestroy, so it has to stay a single field.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.layoutInput.ivEmailDel.visibility = if (!s.isNullOrEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        }
        override fun afterTextChanged(s: android.text.Editable?) {}
    }

    /**
     * Clicks on the email delete icon, both eye icons and the register button all go to this
     * activity's onClick, which dispatches on the view id.
     */
    override fun initView() {
        // 获取下一步意图
        nextIntent = intent?.getParcelableExtra("action_next_intent")

        // 设置用户邮箱输入框文本变化的监听器
        binding.layoutInput.edtUserEmail.addTextChangedListener(textWatcher)

        // 设置用户邮箱输入框是否获取用户焦点的监听器
        binding.layoutInput.edtUserEmail.onFocusChangeListener = EmailFocusChangeListener(this)

        // 设置删除邮箱、密码眼睛显示切换和注册按钮的点击监听器
        binding.layoutInput.ivEmailDel.setOnClickListener(this)
        binding.layoutInput.ivShowPwd.setOnClickListener(this)
        binding.layoutInput.ivShowPwdConfirm.setOnClickListener(this)
        binding.btnRegistered.setOnClickListener(this)

        // 应用Logo图标资源ID
        val iconId by PreferenceDelegate("0024", 0)

        // 设置应用Logo图标
        if (iconId > 0) {
            // The logo is shown and set only when the stored icon id is positive. With the default
            // 0 the view keeps its layout visibility. layoutLogo and ivLogo are nullable, so
            // layouts without them skip this step.
            binding.layoutLogo?.ivLogo?.let {
                it.visibility = View.VISIBLE
            }
            binding.layoutLogo?.ivLogo?.setImageResource(iconId)
        }
        // Each of the three SignUpClickListener instances gets a different index, 0, 1 or 2. The
        // bottom buttons are nullable and may be absent.
        binding.layoutTitleBar.ivBack.setOnClickListener(SignUpClickListener(this, 0))
        binding.layoutBottomActions?.btnBottomPrimary?.setOnClickListener(SignUpClickListener(this, 1))
        binding.layoutBottomActions?.btnBottomSecondary?.setOnClickListener(SignUpClickListener(this, 2))

        // An exception while presetting the privacy row is logged under logTag() and swallowed, so
        // initView still reaches the orientation and focus steps.
        runCatching {
            // 教育设备默认勾选用户协议隐私政策，并隐藏该区域
            if (WelderexAppEnvApi.isEducationalDevices()) {
                // onClick looks up this same checkbox by id and refuses to register while it is
                // unchecked, so the row is ticked here before it is hidden.
                val tvPrivacyTitle: AppCompatCheckBox? = findViewById(IdRes.tv_privacy_title)
                val llWelderexPrivacy: LinearLayout? = findViewById(IdRes.ll_welderex_privacy)
                tvPrivacyTitle?.isChecked = true
                llWelderexPrivacy?.setVisible(false)
            }
        }.exceptionOrNull()?.let {
            WelderexLogApi.exception(logTag(), it)
        }

        // In landscape the title is indented by a third of the screen width plus 48dp converted to
        // pixels. For example, a 2400px width at density 3.0 gives 800 + 144 = 944px of left
        // padding.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val marginLeft = WelderexAppUiApi.getScreenWidth(this, false) / 3
            val mm = WelderexAppUiApi.dip2px(48f)
            binding.layoutTitleBar.tvTitle.setPadding(marginLeft + mm, 0, 0, 0)
        }

        // 用户邮箱输入框获取焦点
        binding.layoutInput.edtUserEmail.requestFocus()
    }

    override fun initData() {}

    /**
     * 点击事件实现方法
     */
    override fun onClick(v: View?) {
        // A null view yields a null id, which matches no branch, so the click is ignored.
        when (v?.id) {
            IdRes.iv_email_del -> binding.layoutInput.edtUserEmail.setText("")
            IdRes.iv_show_pwd -> togglePasswordVisibility(binding.layoutInput.ivShowPwd, binding.layoutInput.edtPassword)
            IdRes.iv_show_pwd_confirm -> togglePasswordVisibility(binding.layoutInput.ivShowPwdConfirm, binding.layoutInput.edtPasswordConfirm)
            IdRes.btn_registered -> {
                val tvPrivacyTitle: AppCompatCheckBox? = findViewById(IdRes.tv_privacy_title)
                // A missing checkbox gives null, which is not false, so registration goes ahead.
                // Only an explicitly unchecked box blocks it, after hiding the keyboard and
                // showing a toast.
                if (tvPrivacyTitle?.isChecked == false) {
                    // 隐藏虚拟键盘
                    WelderexAppKeyboardApi.hideKeyboard(currentFocus)
                    WelderexAppUiApi.showToast(StringRes.copy_right_check_and_agree_before_logging_in)
                    return
                }
                // Null editable text becomes "", so the validators always receive a non-null
                // string.
                val userEmail = binding.layoutInput.edtUserEmail.text?.toString() ?: ""
                val originalPassword = binding.layoutInput.edtPassword.text?.toString() ?: ""
                val confirmPassword = binding.layoutInput.edtPasswordConfirm.text?.toString() ?: ""

                // 验证邮箱和密码是否合法
                if (!AccountSystem.instance.isValidUserEmail(this@WelderexSignUpActivity, userEmail) ||
                    !AccountSystem.instance.isValidPassword(this@WelderexSignUpActivity, originalPassword, true) ||
                    !AccountSystem.instance.isPasswordConsistent(this@WelderexSignUpActivity, originalPassword, confirmPassword)
                ) {
                    // The checks short-circuit left to right: a rejected email means the password
                    // validators are never called. This branch itself shows nothing.
                    return
                }

                // 网络不可用
                if (!WelderexAppRequestApi.isNetworkAvailable(this@WelderexSignUpActivity)) {
                    // The network check comes after validation, so validation runs even when
                    // offline.
                    WelderexAppUiApi.showSnackbar(window, getString(StringRes.no_network))
                    return
                }

                requestSignUp(userEmail, originalPassword)
            }
        }
    }

    /**
     * 注册并在注册成功后登录
     */
    private fun requestSignUp(account: String, password: String) {
        // The coroutine runs on Main so the loading dialogs and snackbars stay on the UI thread.
        // Each network call is awaited immediately, which makes register and login strictly
        // sequential.
        launch(Dispatchers.Main) {

            // 执行注册
            showLoading(StringRes.register_doing, true)

            val registRequestBean = async(Dispatchers.IO) {
                AccountNetworkApi.register(account, password)
            }.await()

            // 注册返回
            if (registRequestBean.state != 1) {
                hideLoading()
                WelderexAppUiApi.showSnackbar(window, registRequestBean.msg)
                return@launch
            }

            // 注册后，执行登录
            hideLoading()
            showLoading(StringRes.logining, true)

            val loginRequestBean = async(Dispatchers.IO) {
                // Logs in with the email and password that were just registered, passing null for
                // the other three arguments.
                AccountNetworkApi.login(null, account, password, null, null)
            }.await()

            if (loginRequestBean.state == 1) {
                hideLoading()
                // The value is stored before nextIntent is started and before finish.
                PreferenceProvider.put("0019", 1)

                // 登录成功
                nextIntent?.let { startActivity(it) }
                // The result is set before finish so the calling activity receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // 登录失败
                hideLoading()
                // If login fails the account is already registered, yet the screen stays open with
                // the error. A further tap on register runs register again.
                WelderexAppUiApi.showSnackbar(window, loginRequestBean.msg)
            }
        }
    }

    /**
     * 检查注册账号是否可用，不可用时提示
     */
    fun checkSignUpAccountUsable(account: String) {
        // An unusable account is reported with a snackbar; a usable one produces no feedback.
        launch(Dispatchers.Main) {
            val requestBean = async(Dispatchers.IO) {
                AccountNetworkApi.checkAccountUsable(account)
            }.await()
            if (requestBean.state != 1) {
                WelderexAppUiApi.showSnackbar(window, requestBean.msg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemeStyle(AppBaseActivity.ThemeStyle.STYLE_LIGHT_THEME)

        // 如果支持pad，方向随物理传感器旋转
        if (WelderexAppEnvApi.isSupportPad()) {
            // With pad support the orientation follows the physical sensor instead of the default.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun onDestroy() {
        // The watcher is detached before super.onDestroy, while the binding is still reachable.
        binding.layoutInput.edtUserEmail.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    companion object {

        /**
         * 切换密码的显示与隐藏
         */
        @JvmStatic
        fun togglePasswordVisibility(view: ImageView, editText: EditText) {
            // The eye icon's isSelected flag holds the visibility state, so no separate field is
            // needed. Unselected means hidden, and a tap switches to the visible-password input
            // type with the "on" icon.
            if (!view.isSelected) {
                view.isSelected = true
                view.setImageResource(DrawableRes.ic_visibility_on)
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                view.isSelected = false
                view.setImageResource(DrawableRes.ic_visibility_off)
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            // The caret is moved back to the end after the input type change; for text "abc12"
            // that is position 5. Empty text skips this step.
            val text = editText.text.toString()
            if (text.isNotEmpty()) {
                editText.setSelection(text.length)
            }
        }
    }


}
