package com.welderex.framework.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welderex.hub.DatabaseProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welderex.framework.repo.io.api.StatisticLabelRecorder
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

    /** Statistics label of the page, recorded each time it shows. */
    // JVM names of its own: BaseActivity's open fun getStatisticLabel() is the page's label hook
    var statisticLabel: String? = null
        @JvmName("statisticLabelValue") get
        @JvmName("statisticLabelAssign") set

    fun setStatisticLabel(label: String) {
        statisticLabel = label
    }

    /** Set once the window first had focus. */
    var windowFocusChanged: Boolean = false

    private val receivers = ArrayList<BroadcastReceiver>()

    /** The layout of the page; 0 or less means the subclass sets the view itself. */
    open fun getLayoutId(): Int = getLayoutResId()

    /** The layout as some pages name it. */
    open fun getLayoutResId(): Int = 0

    /** The data binding set-up of a binding page (its own type), or null. */
    open fun getDataBindingConfig(): Any? = null

    open fun toolbarId(): Int = 0

    open fun isPadLayout(): Boolean = false

    open fun initView() {}

    open fun initViews() {}

    open fun initData() {}

    /** Asks for consent to the user policy where the page needs it (the start page does). */
    open fun showUserPolicyOnCreate() {}

    /** A configuration change reached the page. */
    open fun onConfigurationChanged2(newConfig: Configuration) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isBindingMode && getLayoutId() > 0) {
            setContentView(getLayoutId())
            initView()
            initViews()
            initData()
        }
        showUserPolicyOnCreate()
    }

    override fun onResume() {
        super.onResume()
        statisticLabel?.takeIf { it.isNotEmpty() }?.let {
            StatisticLabelRecorder.addLabel(it)
            recordPageSwitch(it)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) windowFocusChanged = true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onConfigurationChanged2(newConfig)
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        val lbm = LocalBroadcastManager.getInstance(this)
        receivers.forEach { lbm.unregisterReceiver(it) }
        receivers.clear()
        super.onDestroy()
    }

    /** Closes the page (the plain Activity.finish, whatever a subclass does in finish()). */
    fun finishPage() {
        super.finish()
    }

    fun doFinish() {
        super.finish()
    }

    // ---------------------------------------------------------------- listeners
    fun registerUserLoginListener(callback: (isLogin: Boolean) -> Unit) = addUserLoginListener(callback)

    /** [callback] hears the result of a mini program opened from this page (its JSON answer). */
    fun addMiniProRespListener(callback: (String?) -> Unit) {
        if (miniProRespReceiver != null) return
        val receiver = MiniProRespReceiver { callback(it) }
        miniProRespReceiver = receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver, IntentFilter(String.format("%s.mini.pro.resp.receiver", packageName))
        )
    }

    private fun listen(actions: List<String>, onReceive: (Intent) -> Unit) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let(onReceive)
            }
        }
        val filter = IntentFilter()
        actions.forEach { filter.addAction(it) }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
        receivers.add(receiver)
    }

    /** Common data sync: false when it starts, true when it finished. */
    fun registerCommonDataSyncListener(callback: (Boolean) -> Unit) {
        listen(listOf(ACTION_SYNC_FINISH, ACTION_SYNC_START)) { callback(it.action == ACTION_SYNC_FINISH) }
    }

    /** The dictionary index is (true) or is not (false) ready; see [ACTION_INDEX_READY]. */
    fun observeIndexReady(callback: (Boolean) -> Unit) {
        listen(listOf(String.format(ACTION_INDEX_READY, packageName))) { callback(it.getBooleanExtra("ready", false)) }
        // The state itself: the app's database open (opened here off the main thread if the start has not yet).
        lifecycleScope.launch {
            callback(withContext(Dispatchers.IO) { runCatching { DatabaseProvider.openDatabase(false).isOpen }.getOrDefault(false) })
        }
    }

    /** The study records were (true) or were not (false) brought up to date; see [ACTION_STUDY_RECORD]. */
    fun observeStudyRecord(callback: (Boolean) -> Unit) {
        listen(listOf(String.format(ACTION_STUDY_RECORD, packageName))) { callback(it.getBooleanExtra("updated", false)) }
    }

    companion object {
        const val ACTION_SYNC_FINISH = "cn.dict.android.digitize.21003.sync.common.data.receiver"
        const val ACTION_SYNC_START = "cn.dict.android.digitize.21003.sync.start.data.receiver"
        /** Local broadcast (extra "ready") sent when the dictionary index is loaded. */
        const val ACTION_INDEX_READY = "%s.index.ready.receiver"
        /** Local broadcast (extra "updated") sent when the study records were synced. */
        const val ACTION_STUDY_RECORD = "%s.study.record.receiver"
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

    fun showLoadingText(message: String?, cancelable: Boolean) = showLoading(message, cancelable)

    open fun hideLoading() = dismissLoadingDialog()

    fun showProgress(messageResId: Int, cancelable: Boolean) = showLoading(messageResId, cancelable)

    fun dismissProgress() = dismissLoadingDialog()

    /** [callback] hears the sign-in state now and each time it changes. */
    fun observeLoginState(callback: (isLogin: Boolean) -> Unit) {
        callback(WelderexAppAccountApi.isLogin())
        addUserLoginListener(callback)
    }
}
