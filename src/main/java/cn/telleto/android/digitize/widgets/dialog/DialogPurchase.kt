/*
 * Shows the limit-reached purchase prompt as a collapsed bottom sheet that hosts a
 * ModuleUserVipInfoFragment, with the limit text and a login link above it. createPurchaseDialog
 * packs the limit type, tips and dtype into arguments, and onCreate unpacks them and saves the
 * host orientation before setupViews and initData use them. Statistics are reported through
 * commitPurchase when the dialog is shown and again when the embedded fragment confirms or
 * cancels. dismiss restores the saved orientation, detaches the sheet callback and may queue a
 * promotion dialog, and onResume closes the dialog once the matching authorization is held.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogPurchaseBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.home.ui.MainActivity
import cn.telleto.android.digitize.module.purchase.ui.ModuleUserVipInfoFragment
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setOnClick

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.framework.repo.operation.api.PromotionManager
import com.welderex.log.api.WelderexLogApi

import welderex.hub.TrialLimits
import welderex.hub.ModuleInfoStore
import welderex.hub.OwnerObserver
import welderex.hub.PromotionDialogTask
import welderex.hub.PurchaseSheetCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 权限购买弹窗（非全屏）.
 */
class DialogPurchase : BaseViewBindingDialogFragment<LayoutDialogPurchaseBinding>(), View.OnClickListener {

    /**
     * Read in onCreate from "extra_limit_type", giving 0 when absent; it selects the fragment
     * variant, the authorization key checked in onResume and the statistics branch, and 203 takes
     * the separate path each time.
     */
    private var limitType: Int? = null
    private var limitTips: String? = null
    private var dtype: String? = null
    // Fields, as the Java pages that open this dialog set them (PurchaseObserver, NativeBookErrorRetryListener).
    @JvmField var confirmCallback: (() -> Unit)? = null
    @JvmField var cancelCallback: (() -> Unit)? = null
    /** Run when the dialog goes away (the word page that opened it restores its panel then). */
    @JvmField var dismissCallback: (() -> Unit)? = null
    /**
     * Set in setupViews and read in dismiss; if dismiss runs first it stays null and no callback
     * is removed.
     */
    var sheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * One instance per dialog, so the object added in setupViews is the same one removed in
     * dismiss.
     */
    private val sheetCallback = PurchaseSheetCallback(this)

    companion object {
        private val TAG by lazy { "DialogPurchase" }

        /** 购买入口是否关闭，关闭时只显示提示，不显示底部购买内容 */
        val isSkipPurchase: Boolean
            get() {
                // A new delegate is built on every read, so each access of isSkipPurchase reads
                // key "150" again, defaulting to false.
                val closeBuy by SharedPreferenceDelegate("150", false)
                return closeBuy
            }

        /** The dialog for a limit of [limitType], with its tips and the dictionary type it concerns. */
        @JvmStatic
        fun createPurchaseDialog(limitTips: String?, dtype: String?, limitType: Int): DialogPurchase =
            DialogPurchase().apply {
                // Absent tips or dtype leave their keys unset, so onCreate reads null and the
                // default limit message or no dtype report follows.
                arguments = Bundle().apply {
                    putInt("extra_limit_type", limitType)
                    if (limitTips != null) putString("extra_limit_tips", limitTips)
                    if (dtype != null) putString("extra_dtype", dtype)
                }
            }
    }

    /**
     * Built on first access in setupViews; it re-reads limitType from the arguments, giving the
     * same value onCreate stored.
     */
    private val userVipInfoFragment by lazy {
        limitType = arguments?.getInt("extra_limit_type", 0)
        if (limitType != 203) {
            ModuleUserVipInfoFragment.newInstance(null, false, true).apply {
                afterLoadView = { afterDataBind ->
                    // 悬浮按钮未显示时，按加载结果控制底部购买按钮
                    this@DialogPurchase.binding.also {
                        // The load result drives the bottom button only while the floating button
                        // is hidden; type 203 gets no afterLoadView hook at all.
                        if (it.rlScrollFloat.visibility != View.VISIBLE) {
                            it.flCommitButtonOuter.visibility = if (afterDataBind) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        } else {
            ModuleUserVipInfoFragment.newInstance("1283840", false, false)
        }
    }

    /**
     * Checked once, on the first login-tip click, and cached for the dialog's life.
     */
    private val authV5Enabled by lazy { WelderexAppAuthApi.isAuthorize("5376768", false) }

    /**
     * onCreate overwrites this with the host's requested orientation, or null without an activity,
     * and dismiss falls back to portrait on null.
     */
    private var originalOrientation: Int? = 0

    override fun getLayoutId(): Int = R.layout.layout_dialog_purchase

    override fun setupViews() {
        WelderexLogApi.nLog("DialogPurchase() show context=${requireContext()::class.java.simpleName} limitType=$limitType")
        binding.ivClose.setOnClickListener(this)
        binding.tvLoginTip.setOnClickListener(this)
        WelderexAppUiApi.addFragment(childFragmentManager, R.id.fragment_container, userVipInfoFragment, null)

        // 跳过购买时隐藏底部购买区域，只显示提示
        if (isSkipPurchase) {
            binding.llBottom.isVisible = false
            binding.tvTitle.text = "提示"
        }
        if (!isSkipPurchase) {
            binding.tvLimitContent.text =
                WelderexAppStringApi.text2Html(limitTips ?: TrialLimits.getLimitMessage(limitType))
        }
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet).also {
            it.state = BottomSheetBehavior.STATE_COLLAPSED
            // Peek height is 4/9 of screen height in integer math, e.g. 1920 px gives 7680 / 9 =
            // 853 px.
            it.peekHeight = resources.displayMetrics.heightPixels * 4 / 9
            it.addBottomSheetCallback(sheetCallback)
        }
        binding.tvPurchaseCommitInside.setOnClick {
            // Scrolls the sheet to the top before the embedded fragment starts its purchase.
            binding.bottomSheet.smoothScrollTo(0, 0)
            userVipInfoFragment.commitPurchase()
        }
        // Reports the show event, with an empty suffix.
        commitPurchase(commit = false, pageId = false)
    }

    /**
     * 上报购买弹窗统计
     * @param pageId 确认、或者取消
     */
    private fun commitPurchase(commit: Boolean, pageId: Boolean) {
        // Suffix is "" for show, "_1" for confirm and "_0" for cancel; limitType 105 on confirm
        // reports "笔顺_1" under prefix "app_10_".
        val lb = if (commit) {
            if (pageId) "_1" else "_0"
        } else ""
        // The label table is consulted only for the types in this array; all other types go
        // through the dtype branch.
        if (limitType in arrayOf(103, 104, 105, 119, 204, 203, 205, 206)) {
            val label = when (limitType ?: -1) {
                11 -> "机器人-接龙"
                137 -> "每日一句"
                150 -> "游戏"
                5033 -> "中华思想文化术语（中法对照）"
                140 -> "原书翻阅"
                141 -> "离线下载"
                101 -> "课程"
                102 -> "电子书"
                103 -> "查词"
                104 -> "发音"
                105 -> "笔顺"
                106, 107 -> "每日一词"
                108 -> "机器人-辨析"
                109 -> "机器人-近反"
                110 -> "机器人-格式词"
                112 -> "机器人-组词"
                113 -> "机器人-部首"
                114 -> "辨析"
                115 -> "图解词汇"
                116 -> "语法聚焦"
                117 -> "地道表达"
                118 -> "词语搭配"
                119 -> "语音评测"
                120 -> "视频微课"
                121 -> "文化百科"
                122 -> "短语大全"
                123 -> "古籍解字词"
                124 -> "用法说明"
                125 -> "词汇动态"
                126 -> "百科资料"
                127 -> "成语分类"
                128 -> "易错成语"
                129 -> "初高中成语"
                130 -> "小学成语"
                131 -> "古汉语语法"
                132 -> "古汉语虚词"
                202 -> "机器人-笔顺"
                203 -> "趣说汉字"
                204 -> "据意查词"
                205 -> "成语密码"
                206 -> "汉字教学"
                996 -> "体验词"
                997 -> "开屏"
                998 -> "详情页"
                999 -> "句库"
                else -> ""
            }
            // Returning here keeps a listed type from being reported a second time by the dtype
            // branch.
            StatisticBuilder.getInstance().addPrefixedLabel(label + lb, "app_10_")
            return
        }

        // Uses the module title for dtype; nothing is reported when dtype is null, no intro loads
        // or the title is null.
        dtype?.let {
            ModuleInfoStore.loadModuleIntro(it, Gson())?.let { moduleInfo ->
                moduleInfo.title?.let { title ->
                    StatisticBuilder.getInstance().addPrefixedLabel(title + lb, "app_10_")
                }
            }
        }
    }

    override fun dismiss() {
        // Detached first so the callback added in setupViews stops receiving this sheet's events.
        sheetBehavior?.removeBottomSheetCallback(sheetCallback)
        (activity as? BaseActivity)?.let {
            // Only under a BaseActivity: promotion 6 is looked up on the IO dispatcher, and if
            // found the dialog task is posted to the activity's UI thread.
            launch(Dispatchers.IO) {
                PromotionManager.getPromotionInfo(6)?.let { promotionInfo ->
                    it.runOnUiThread(PromotionDialogTask(promotionInfo, it, 2))
                }
            }
        }
        // Orientation is restored before the base dismissal, undoing the portrait lock from
        // onCreate.
        activity?.requestedOrientation = originalOrientation ?: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base handling on any dismissal of the dialog, not only through this
        // class's dismiss.
        dismissCallback?.invoke()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> dismiss()
            R.id.tv_login_tip -> {
                // 有权限且已登录时重启首页，否则走登录流程
                if (authV5Enabled && WelderexAppAccountApi.isLogin()) {
                    WelderexAppEnvApi.setGtypeId(21003)
                    startActivity(Intent(context, MainActivity::class.java).apply {
                        putExtra("extra_restart", true)
                    })
                    activity?.finish()
                } else {
                    BaseApplication.openAccountModule(activity, null, binding.tvLoginTip.tag as? String, null)
                }
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        limitType = arguments?.getInt("extra_limit_type", 0)
        limitTips = arguments?.getString("extra_limit_tips")
        dtype = arguments?.getString("extra_dtype")
        // Saved before the lock below so dismiss can restore it.
        originalOrientation = activity?.requestedOrientation
        // A phone in landscape with purchase skipped stays landscape; without skipping it is
        // forced to portrait, and tablets are never forced.
        if (!WelderexAppUiApi.isTabletDevice() && !(isSkipPurchase && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            // 非平板时强制竖屏（跳过购买且横屏时除外）
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Arguments are read before the base onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so returning logged in hides the login tip.
        binding.tvLoginTip.isVisible = !WelderexAppAccountApi.isLogin()
        // 已获得对应权限时关闭弹窗
        if (limitType != 203) {
            if (WelderexAppAuthApi.isAuthorize("5410816", false)) {
                dismiss()
            }
        } else {
            if (WelderexAppAuthApi.isAuthorize("1283840")) {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // 跳过购买且横屏时，弹窗贴底显示
        if (isSkipPurchase && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun initData() {
        userVipInfoFragment.let {
            // Confirm notifies the caller, reports "_1" and closes; cancel notifies and reports
            // "_0" but leaves the dialog open.
            it.confirmCallback = {
                confirmCallback?.invoke()
                commitPurchase(commit = true, pageId = true)
                dismiss()
            }
            it.cancelCallback = {
                cancelCallback?.invoke()
                commitPurchase(commit = true, pageId = false)
            }
        }
        // 跳过购买时不监听购买结果
        if (!isSkipPurchase) {
            // No purchase-result observer when purchasing is skipped.
            userVipInfoFragment.isPurchaseSuccess.observe(this, OwnerObserver(this, 7))
        }
        (activity as? BaseActivity)?.let {
            // A pending user-policy prompt wins: this dialog closes and the policy dialog opens.
            if (BaseActivity.shouldShowUserPolicy()) {
                dismiss()
                it.showUserPolicyDialog()
            }
        }
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? {
        val metrics = resources.displayMetrics
        // Landscape with purchasing shown uses screen height as width, e.g. 1080 on a 1080x1920
        // device, with full height and 0.7f; any other case returns null.
        return when {
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                !isSkipPurchase -> Triple(metrics.heightPixels, FrameLayout.LayoutParams.MATCH_PARENT, 0.7f)
            else -> null
        }
    }
}
