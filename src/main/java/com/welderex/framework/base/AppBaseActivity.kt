package com.welderex.framework.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.ui.dialog.BaseLoadingDialog
import com.welderex.log.api.WelderexLogApi

/**
 * Base of the app's pages: sets the layout of [getLayoutId] (unless a subclass sets its own
 * view, [isBindingMode]) and runs [initView] / [initData]; loading dialog, status bar style and
 * the sign-in state observer.
 */
abstract class AppBaseActivity : AppDispatcherActivity() {

    enum class ThemeStyle {
        /** Light status bar with dark icons. */
        STYLE_LIGHT_THEME,
        /** Dark status bar with light icons. */
        STYLE_DARK_THEME,
        /** Content drawn under the status bar (compose pages). */
        STYLE_COMPOSE
    }

    /** Set (before onCreate) by subclasses that set their content view themselves. */
    var isBindingMode: Boolean = false

    val logTag: String by lazy { this::class.java.simpleName }

    fun logTag(): String = logTag

    private var loadingDialog: BaseLoadingDialog? = null

    /** The layout of the page; 0 or less means the subclass sets the view itself. */
    open fun getLayoutId(): Int = 0

    open fun initView() {}

    open fun initViews() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isBindingMode && getLayoutId() > 0) {
            setContentView(getLayoutId())
            initView()
            initData()
        }
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }

    fun setThemeStyle(style: ThemeStyle) {
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        when (style) {
            ThemeStyle.STYLE_LIGHT_THEME -> {
                window.statusBarColor = Color.WHITE
                controller.isAppearanceLightStatusBars = true
            }
            ThemeStyle.STYLE_DARK_THEME -> {
                window.statusBarColor = Color.BLACK
                controller.isAppearanceLightStatusBars = false
            }
            ThemeStyle.STYLE_COMPOSE -> {
                window.statusBarColor = Color.TRANSPARENT
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                controller.isAppearanceLightStatusBars = true
            }
        }
    }

    // ---------------------------------------------------------------- loading
    fun showLoadingDialogWithMessage(message: String?, cancelable: Boolean): BaseLoadingDialog? {
        if (isFinishing || isDestroyed) return null
        dismissLoadingDialog()
        return BaseLoadingDialog(this, 0, cancelable, message ?: "").also {
            loadingDialog = it
            try {
                it.show()
            } catch (e: Exception) {
                WelderexLogApi.exception(logTag, e)
            }
        }
    }

    fun showLoadingDialog(messageResId: Int, cancelable: Boolean): BaseLoadingDialog? =
        showLoadingDialogWithMessage(if (messageResId != 0) getString(messageResId) else "", cancelable)

    fun dismissLoadingDialog() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            WelderexLogApi.exception(logTag, e)
        }
        loadingDialog = null
    }

    fun showLoading(messageResId: Int, cancelable: Boolean) {
        showLoadingDialog(messageResId, cancelable)
    }

    fun showLoading(message: String?, cancelable: Boolean) {
        showLoadingDialogWithMessage(message, cancelable)
    }

    fun showLoadingRes(messageResId: Int, cancelable: Boolean) = showLoading(messageResId, cancelable)

    fun hideLoading() = dismissLoadingDialog()

    fun showProgress(messageResId: Int, cancelable: Boolean) = showLoading(messageResId, cancelable)

    fun dismissProgress() = dismissLoadingDialog()

    /** [callback] hears the sign-in state now and each time it changes. */
    fun observeLoginState(callback: (isLogin: Boolean) -> Unit) {
        callback(WelderexAppAccountApi.isLogin())
        addUserLoginListener(callback)
    }
}
