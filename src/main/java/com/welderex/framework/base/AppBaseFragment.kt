/*
 * Base fragment that inflates a layout chosen by the subclass, runs initViews on every new view
 * and loadFragmentData once, and gives subclasses a main-thread coroutine scope backed by a lazily
 * created Job. Lifecycle callbacks do most of the work. onResume stamps the resume time and
 * refreshes promotions, onStop may record a visit-length label from that stamp, and onDestroyView
 * cancels the scope's children. A promotion refresh needs its containers set first, as
 * bindAppPromotionView2 does, and runs its IO work on the host AppDispatcherActivity's scope.
 * Permission results run stored one-shot callbacks and otherwise show toasts and may open app
 * settings.
 */
package com.welderex.framework.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.constant.AppDeviceType
import com.welderex.framework.repo.operation.api.PromotionManager
import com.welderex.framework.ui.dialog.BaseLoadingDialog
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppSettingsHelper
import com.welderex.framework.repo.io.api.StatisticLabelRecorder
import welderex.hub.StringRes
import kotlin.coroutines.CoroutineContext
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AppBaseFragment: Fragment(),
    CoroutineScope,
    ActivityCompat.OnRequestPermissionsResultCallback {

    companion object {
        /**
         * The container is looked up first in this fragment's view and then in the host activity.
         * If the fragment is detached, requireActivity throws, the exception is logged, and
         * switchFragment receives a null container.
         */
        @JvmStatic
        fun switchChildFragment(fragment: AppBaseFragment, containerViewId: Int, contentFragment: Fragment?) {
            val containerView: ViewGroup? = try {
                fragment.view?.findViewById<ViewGroup>(containerViewId) ?: fragment.requireActivity().findViewById<ViewGroup>(containerViewId)
            } catch (e: Exception) {
                WelderexLogApi.exception(fragment.getLogTag(), e)
                null
            }
            WelderexAppUiApi.switchFragment(fragment.childFragmentManager, containerView, contentFragment, null, false, null, false)
        }

        /**
         * Only the main container is bound: the other container and the anchor are cleared. The
         * current uid is recorded so a later resume can detect an account change. On a fresh
         * instance lastPromotionTimeMillis is 0, so the immediate showAppPromotionView(false)
         * takes the full-refresh branch.
         */
        fun bindAppPromotionView2(fragment: AppBaseFragment, promotionContainer: FrameLayout) {
            fragment.promotionContainer = promotionContainer
            fragment.otherPromotionContainer = null
            fragment.promotionAnchorView = null
            fragment.boundUserUid = WelderexAppAccountApi.currentLoginUserUid
            fragment.showAppPromotionView(false)
        }
    }

    /**
     * Resolves to the runtime subclass's simple name, computed once and reused by getLogTag.
     */
    private val logTagLazy = lazy {
        this::class.java.simpleName
    }
    /**
     * The Job is created on first access to coroutineContext and is never replaced for the life of
     * the instance.
     */
    private val jobLazy = lazy {
        Job()
    }
    private var dataLoaded = false
    /**
     * Set in onCreateView and read in onViewCreated to decide whether the abstract init hooks run.
     */
    private var hasLayout = false
    /**
     * Both callbacks are one-shot. Only the one matching the result is invoked and cleared, so the
     * other stays set until a later result of the opposite kind.
     */
    var onGrantedCallback: (() -> Unit)? = null
    var onDeniedCallback: (() -> Unit)? = null
    /**
     * last time update AppPromotionView timestamp
     */
    private var lastPromotionTimeMillis: Long = 0L

    var promotionContainer: ViewGroup? = null

    var otherPromotionContainer: ViewGroup? = null

    var promotionAnchorView: View? = null

    /**
     * Compared against the logged-in uid on resume; a mismatch resets promotion state.
     */
    var boundUserUid: String? = null

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, the minimum gap between full promotion refreshes.
     */
    private val promotionIntervalMillis: Long = 30 * 60 * 1000L

    /**
     * A null or empty value disables the visit-duration label written in onStop.
     */
    var pageName: String? = null
    /**
     * Stays 0 until the first onResume, and onStop skips the label while it is 0.
     */
    private var resumeTimeMillis: Long = 0L

    /*
     ****************************************************************************
     *
     * override methods
     *
     ****************************************************************************
     */
    final override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + jobLazy.value

    /**
     * Final, so subclasses cannot hook attach or detach; both only log.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        WelderexLogApi.nLog("[LIFECYCLE]=${this::class.java.simpleName} --> onAttach(${activity?.javaClass?.simpleName})")
    }

    final override fun onDetach() {
        super.onDetach()
        WelderexLogApi.nLog("[LIFECYCLE]=${this::class.java.simpleName} --> onDetach(${activity?.javaClass?.simpleName})")
    }

    /**
     * A layout id of 0 or below defers to Fragment's default view creation and marks the fragment
     * as having no layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        WelderexLogApi.nLog("[LIFECYCLE]=${this::class.java.simpleName} --> onCreateView()")
        val layoutId = this.getLayoutId()
        return if (layoutId > 0) {
            hasLayout = true
            inflater.inflate(layoutId, container, false)
        } else {
            hasLayout = false
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no layout id, neither initViews nor loadFragmentData ever runs.
        if (this.hasLayout) {
            this.initViews()
            // dataLoaded outlives the view, so loadFragmentData runs once per fragment instance, while
            // initViews runs each time a view is created.
            if (!dataLoaded) {
                this.loadFragmentData()
                dataLoaded = true
            }
        }
    }

    override fun onDestroyView() {
        WelderexLogApi.nLog("[LIFECYCLE]=${this::class.java.simpleName} --> onDestroyView()")
        // Cancelling ends every coroutine launched on this fragment's own scope, including the IO
        // block queued by onStop, which runs before this. The lazy Job is created once per
        // instance and stays active, so later launches on a recreated view still run.
        jobLazy.value.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Only grantResults[0] decides the outcome, so a multi-permission request whose first entry is
     * granted counts as granted.
     */
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (activity as? AppDispatcherActivity)?.let { dispatcherActivity ->
            dispatcherActivity.runOnUiThread { WelderexAppUiApi.cancel() }
        }
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onGrantedCallback?.invoke()
            onGrantedCallback = null
        } else {
            onDeniedCallback?.invoke()
            onDeniedCallback = null
            // Codes 1001 and 1003 get their own toast strings; every other code gets the generic
            // permission message.
            when (requestCode) {
                1001 -> {
                    WelderexAppUiApi.showToast(StringRes.need_audio_input_rule)
                }
                1003 -> {
                    WelderexAppUiApi.showToast(StringRes.need_camera_rule)
                }
                else -> {
                    WelderexAppUiApi.showToast(StringRes.permission_ask_message)
                }
            }
            // Guards the permissions[0] access below.
            if (permissions.isEmpty()) return
            if (WelderexAppUiApi.deviceType == AppDeviceType.DEVICE_TYPE_PHONE.value || WelderexAppUiApi.deviceType == AppDeviceType.DEVICE_TYPE_TABLET.value) {
                // On phones and tablets, when no rationale should be shown for the first
                // permission, the app settings screen opens instead of asking again.
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    AppSettingsHelper.openAppSettings(context)
                }
            }
            WelderexLogApi.uLog("onRefuse permission: ${permissions.contentToString()}")
        }
    }

    override fun onPause() {
        super.onPause()
        WelderexLogApi.debug(getLogTag(), "onPause()")
    }

    override fun onResume() {
        super.onResume()
        WelderexLogApi.debug(getLogTag(), "onResume()")
        this.resumeTimeMillis = System.currentTimeMillis()
        this.showAppPromotionView(true)
    }

    override fun onStop() {
        super.onStop()
        // The label is only queued when pageName is set and differs from the host's
        // currentPageName. A host that is not an AppDispatcherActivity yields null there, which
        // always differs.
        if (!pageName.isNullOrEmpty() && pageName != (activity as? AppDispatcherActivity)?.currentPageName) {
            launch(Dispatchers.IO) {
                val curTimeMillis = System.currentTimeMillis()
                val startTimeMillis = this@AppBaseFragment.resumeTimeMillis
                val durationMillis = curTimeMillis - startTimeMillis
                if (durationMillis > 0 && startTimeMillis > 0) {
                    // The duration is rounded up to whole seconds. For example, resume at 10,000
                    // and stop at 12,300 give 2,300 ms, which becomes ceil(2.3) = 3 and the label
                    // "<pageName>_3".
                    StatisticLabelRecorder.addLabel("${this@AppBaseFragment.pageName}_${ceil(durationMillis / 1000.0).toInt()}")
                }
            }
        }
    }

    /*
     ****************************************************************************
     *
     * inherited methods
     *
     ****************************************************************************
     */
    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun loadFragmentData()
    /*
     ****************************************************************************
     *
     * public methods
     *
     ****************************************************************************
     */
    fun showAppPromotionView(isResume: Boolean) {
        // Without a bound container no promotion work runs, not even the resume check below.
        if (promotionContainer == null && otherPromotionContainer == null) {
            WelderexLogApi.debug(getLogTag(), "current page bindAppPromotionView() not called!")
            return
        }
        if (isResume) {
            launch {
                val hasNewAppMultiBannerPromotion: Boolean = withContext(Dispatchers.IO) {
                    PromotionManager.hasNewAppMultiBannerPromotion()
                }
            }
        }
        // absoluteValue makes a clock that moved back by 30 minutes or more also trigger a full
        // refresh. Because the stamp starts at 0, the first call always does.
        if ((System.currentTimeMillis() - lastPromotionTimeMillis).absoluteValue >= promotionIntervalMillis) {
            // Stamping before launching means a second call within the interval takes the lighter
            // else branch even if the first refresh has not finished.
            lastPromotionTimeMillis = System.currentTimeMillis()
            (activity as? AppDispatcherActivity)?.let { dispatcherActivity ->
                dispatcherActivity.launch(Dispatchers.IO) {
                    PromotionManager.resetPromotionState()
                    PromotionManager.bindAppHomeTopPromotionView(dispatcherActivity)
                    promotionContainer?.let {
                        PromotionManager.bindAppPromotionView(
                            dispatcherActivity,
                            it
                        )
                    }
                    otherPromotionContainer?.let {
                        PromotionManager.bindAppOtherPromotionView(
                            dispatcherActivity,
                            it,
                            null,
                            promotionAnchorView
                        )
                    }
                }
            }
        } else {
            (activity as? AppDispatcherActivity)?.let { dispatcherActivity ->
                dispatcherActivity.launch(Dispatchers.IO) {
                    // On resume inside the interval, only the home-top view is re-bound, after a
                    // state reset if the logged-in uid changed. A non-resume call re-binds both
                    // containers, either of which may be null, with no anchor.
                    if (isResume) {
                        val currentLoginUserUid = WelderexAppAccountApi.currentLoginUserUid
                        if (boundUserUid != currentLoginUserUid) {
                            PromotionManager.resetPromotionState()
                            boundUserUid = currentLoginUserUid
                        }
                        PromotionManager.bindAppHomeTopPromotionView(dispatcherActivity)
                    } else {
                        PromotionManager.bindAppPromotionView(
                            dispatcherActivity,
                            promotionContainer
                        )
                        PromotionManager.bindAppOtherPromotionView(
                            dispatcherActivity,
                            otherPromotionContainer,
                            null,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Only resets promotion state on the given activity's IO scope; no view is bound here.
     */
    fun bindAppHomeOtherPromotionView(dispatcherActivity: AppDispatcherActivity) {
        dispatcherActivity.launch(Dispatchers.IO) {
            PromotionManager.resetPromotionState()
        }
    }

    fun getLogTag(): String {
        return logTagLazy.value
    }

    fun finishHostActivity() {
        this.activity?.finish()
    }

    fun showLoadingDialog(messageResId: Int, cancelable: Boolean): BaseLoadingDialog? {
        // Returns null when the host is not an AppBaseActivity, so callers must handle a missing
        // dialog.
        return (activity as? AppBaseActivity)?.showLoadingDialog(messageResId, cancelable)
    }

    fun dismissActivityDialogs() {
        (activity as? AppBaseActivity)?.dismissLoadingDialog()
    }

    fun showLoadingDialogWithMessage(message: String, cancelable: Boolean): BaseLoadingDialog? {
        return (activity as? AppBaseActivity)?.showLoadingDialogWithMessage(message, cancelable)
    }

    /**
     * Unlike switchChildFragment, this passes the container id through without looking up the
     * view.
     */
    fun addChildFragment(containerViewId: Int, contentFragment: Fragment?) {
        WelderexAppUiApi.addFragment(
            childFragmentManager,
            containerViewId,
            contentFragment,
            null
        )
    }
}
