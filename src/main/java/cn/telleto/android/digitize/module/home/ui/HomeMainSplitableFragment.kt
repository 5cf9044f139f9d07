/*
 * Switches one screen between a single-pane phone layout and a two-pane tablet layout, following
 * the device mode reported by DeviceStateManager. initViews gets the manager and starts two
 * collectors on the view lifecycle scope, one for the mode and one for display info. It then maps
 * the current mode, sets layoutReady and applies the layout once. applyLayoutMode sets
 * LinearLayout widths and weights on the left panel and on the main container, then posts
 * verifyLayout, which reads those values back and may re-apply the layout. The word page container
 * is hidden on any ViewModel event, on back press, or through the hosted fragment's pendingAction.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope

import cn.telleto.android.digitize.databinding.FragmentHomeMainSplitableBinding
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.dict.ui.WordPagePadFragment
import cn.telleto.android.digitize.module.home.mode.UIMode
import cn.telleto.android.digitize.module.home.state.DeviceStateManager
import cn.telleto.android.digitize.module.home.state.DeviceStateManager.Companion.DeviceMode
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.log.api.WelderexLogApi

import welderex.hub.hide
import welderex.hub.show

import kotlinx.coroutines.launch

class HomeMainSplitableFragment : BaseVmDbFragment<BaseViewModel, FragmentHomeMainSplitableBinding>() {
    /**
     * Assigned in initViews and cleared in onDestroyView; every use is null-safe, so calls made
     * after the view is destroyed do nothing.
     */
    var deviceStateManager: DeviceStateManager? = null
    /**
     * Written by both collectors and by the initial setup, and read again by verifyLayout; stays
     * PHONE until a mode arrives.
     */
    var currentMode: UIMode = UIMode.PHONE
    /**
     * The collectors may start before the first layout is done; this flag lets them only store the
     * mode until initViews has applied the first layout.
     */
    var layoutReady = false
    private var configCallbacks: ComponentCallbacks? = null

    override fun getBindingLayoutId(): Int = R.layout.fragment_home_main_splitable

    override fun loadFragmentData() {}

    override fun afterInitViews() {
        // 收到ViewModel事件时隐藏单词页
        viewModel.liveData.observe(viewLifecycleOwner) {
            dataBinding.fragmentWordPage?.hide()
        }
    }

    override fun initViews() {
        WelderexLogApi.nLog("${getLogTag()}: initView开始")

        // 创建DeviceStateManager
        deviceStateManager = DeviceStateManager.getInstance(requireContext(), viewLifecycleOwner)
        WelderexLogApi.nLog("${getLogTag()}: DeviceStateManager创建完成, currentMode=${deviceStateManager?.modeFlow?.value}")

        // 使用StateFlow观察设备模式变化
        WelderexLogApi.nLog("${getLogTag()}: observeStateFlow开始")
        // If the manager is missing, both collectors are skipped and the layout is applied below
        // with the PHONE default.
        deviceStateManager?.let { manager ->
            manager.initialize()

            // 订阅设备模式变化
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // Maps the device mode to a UI mode: TABLET and FOLDABLE_EXPANDED give the
                    // two-pane layout, and PHONE, FOLDABLE_COLLAPSED and WINDOW_MODE give the
                    // single pane. For example, a foldable that opens goes from FOLDABLE_COLLAPSED
                    // to FOLDABLE_EXPANDED, and currentMode becomes TABLET.
                    deviceStateManager?.modeFlow?.collect { mode ->
                        currentMode = when (mode) {
                            DeviceMode.TABLET, DeviceMode.FOLDABLE_EXPANDED -> UIMode.TABLET
                            DeviceMode.PHONE, DeviceMode.FOLDABLE_COLLAPSED, DeviceMode.WINDOW_MODE -> UIMode.PHONE
                        }
                        if (layoutReady) applyLayoutMode(currentMode)
                    }
                } catch (e: Exception) {
                    // After a failure this coroutine ends and stops collecting; the manager is
                    // initialized once more.
                    WelderexLogApi.exception("${getLogTag()}: StateFlow collect异常", e)
                    // 主动刷新
                    deviceStateManager?.initialize()
                }
            }

            // 观察显示信息变化
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // The mode is not re-mapped here: a display info change re-applies the stored
                    // mode, so the left panel width is recomputed from the new window width.
                    deviceStateManager?.infoFlow?.collect {
                        if (layoutReady) applyLayoutMode(currentMode)
                    }
                } catch (e: Exception) {
                    WelderexLogApi.exception("${getLogTag()}: DisplayConfig collect异常", e)
                }
            }
            WelderexLogApi.nLog("${getLogTag()}: observeStateFlow完成")
        } ?: WelderexLogApi.nLog("${getLogTag()}: deviceStateManager为null，跳过observeStateFlow")

        // 初始化布局模式
        currentMode = when (deviceStateManager?.modeFlow?.value) {
            DeviceMode.TABLET, DeviceMode.FOLDABLE_EXPANDED -> UIMode.TABLET
            DeviceMode.PHONE, DeviceMode.FOLDABLE_COLLAPSED, DeviceMode.WINDOW_MODE -> UIMode.PHONE
            null -> UIMode.PHONE
        }
        // Set before the first apply so that later emissions from the collectors update the layout
        // directly.
        layoutReady = true
        WelderexLogApi.nLog("${getLogTag()}: setupLayout - mode=$currentMode")
        applyLayoutMode(currentMode)

        // The callback is kept so that onDestroyView can unregister it from the activity.
        configCallbacks = object : ComponentCallbacks {

                // Activity-level configuration changes ask the manager to refresh; any new values
                // it emits reach the collectors above.
                override fun onConfigurationChanged(newConfig: Configuration) {
                    deviceStateManager?.refresh()
                }

                override fun onLowMemory() {}
            }
        // Registered on the activity, not on the fragment, so it can outlive this view;
        // onDestroyView removes it.
        configCallbacks?.let { requireActivity().registerComponentCallbacks(it) }
        // 关闭单词页时隐藏WordPagePadFragment
        getWordPageFragment()?.pendingAction = {
            dataBinding.fragmentWordPage?.hide()
        }
        WelderexLogApi.nLog("${getLogTag()}: initView完成")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (System.currentTimeMillis() >= 300L) {
            deviceStateManager?.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on resume only after the first layout has been applied.
        if (layoutReady && System.currentTimeMillis() >= 300L) {
            deviceStateManager?.refresh()
        }
    }

    /**
     * Back is consumed when the word page is visible; otherwise the base class decides.
     */
    override fun onBackPressed(): Boolean {
        // 单词页可见时，优先隐藏WordPagePadFragment
        dataBinding.fragmentWordPage?.let { wrapper ->
            if (wrapper.visibility == View.VISIBLE) {
                wrapper.hide()
                return true
            }
        }
        return super.onBackPressed()
    }

    /**
     * 应用布局模式
     */
    fun applyLayoutMode(mode: UIMode) {
        WelderexLogApi.nLog("${getLogTag()}: ★★★ applyLayoutMode - mode=$mode")
        // Returns without changing anything if the left panel is not in this layout variant, if
        // the main view's parent is not a ViewGroup, or if no window width is available.
        val leftPanel = dataBinding.fragmentPadLeft ?: return
        // Sizes the parent of fragmentMain, not fragmentMain itself.
        val mainContainer = dataBinding.fragmentMain?.parent as? ViewGroup ?: return
        val screenWidth = deviceStateManager?.getWindowWidth() ?: return

        val displayInfo = deviceStateManager?.infoFlow?.value

        // Other UIMode values leave the layout as it is, but verification is still posted.
        when (mode) {
            UIMode.PHONE -> {
                WelderexLogApi.nLog("${getLogTag()}: 应用手机模式, screenWidth=$screenWidth")

                try {
                    // 隐藏左侧面板
                    leftPanel.hide()

                    // 主容器设置为满屏
                    (mainContainer.layoutParams as? LinearLayout.LayoutParams)?.let {
                        // Width 0 with weight 1 lets the main container take all horizontal space
                        // the left panel leaves free.
                        it.weight = 1f
                        it.width = 0
                        // Assigning the params back is what makes the view request a new layout.
                        mainContainer.layoutParams = it
                        WelderexLogApi.nLog("${getLogTag()}: 主容器已设置为weight=1, width=0")
                    }

                    // 恢复左侧面板布局参数（非并排模式，weight需为0）
                    (leftPanel.layoutParams as? LinearLayout.LayoutParams)?.let {
                        // Zero width and zero weight make sure a hidden panel gets no share of the
                        // weighted space.
                        it.width = 0
                        it.weight = 0f
                        leftPanel.layoutParams = it
                    }
                } catch (e: Exception) {
                    WelderexLogApi.exception("${getLogTag()}: 应用手机模式异常", e)
                }
            }
            UIMode.TABLET -> {
                WelderexLogApi.nLog("${getLogTag()}: 应用平板模式, screenWidth=$screenWidth")

                try {
                    // 显示左侧面板
                    leftPanel.show()

                    // 计算左侧面板宽度（左侧用 width，右侧用 weight）
                    val leftRatio = deviceStateManager?.getSplitRatio() ?: 0.4f
                    val leftWidth = (screenWidth * leftRatio).toInt()
                    WelderexLogApi.nLog("${getLogTag()}: 平板模式 - leftRatio=$leftRatio, leftWidth=$leftWidth")

                    // 左侧面板设置为固定宽度，weight=0
                    (leftPanel.layoutParams as? LinearLayout.LayoutParams)?.let {
                        it.width = leftWidth
                        // A weight of 0 keeps the panel at exactly leftWidth; the main container
                        // takes the rest.
                        it.weight = 0f
                        leftPanel.layoutParams = it
                        WelderexLogApi.nLog("${getLogTag()}: 左侧面板已设置width=$leftWidth, weight=0")
                    }

                    // 主容器设置为 weight=1 占据剩余所有空间
                    (mainContainer.layoutParams as? LinearLayout.LayoutParams)?.let {
                        it.weight = 1f
                        it.width = 0
                        mainContainer.layoutParams = it
                        WelderexLogApi.nLog("${getLogTag()}: 主容器已设置为weight=1, width=0")
                    }
                } catch (e: Exception) {
                    WelderexLogApi.exception("${getLogTag()}: 应用平板模式异常", e)
                }
            }
            else -> {}
        }

        // 延迟验证布局是否真的应用了
        view?.post {
            verifyLayout()
        }
    }

    /**
     * Recomputes the expected width with the same formula as applyLayoutMode, so a ratio or width
     * that changed in between also counts as a mismatch. Since applyLayoutMode posts this check
     * again, the apply-and-verify cycle repeats until the values match.
     */
    fun verifyLayout() {
        try {
            val leftPanel = dataBinding.fragmentPadLeft ?: return
            val mainContainer = dataBinding.fragmentMain?.parent as? ViewGroup ?: return
            val screenWidth = deviceStateManager?.getWindowWidth() ?: return

            val leftParams = leftPanel.layoutParams as? LinearLayout.LayoutParams
            val mainParams = mainContainer.layoutParams as? LinearLayout.LayoutParams

            WelderexLogApi.nLog(
                "${getLogTag()}: 布局验证 - " +
                        "leftWidth=${leftParams?.width}, leftWeight=${leftParams?.weight}, " +
                        "mainWeight=${mainParams?.weight}, mainWidth=${mainParams?.width}, " +
                        "screenWidth=$screenWidth, currentMode=$currentMode"
            )

            // 验证平板模式下左侧面板宽度是否正确
            if (currentMode == UIMode.TABLET) {
                val leftRatio = deviceStateManager?.getSplitRatio() ?: 0.4f
                val expectedLeftWidth = (screenWidth * leftRatio).toInt()
                // -1 stands for params that are not LinearLayout.LayoutParams, and it never equals
                // the computed width.
                val actualLeftWidth = leftParams?.width ?: -1
                if (actualLeftWidth != expectedLeftWidth) {
                    WelderexLogApi.nLog(
                        "${getLogTag()}: 警告：左侧面板宽度异常! " +
                                "expected=$expectedLeftWidth, actual=$actualLeftWidth, 重新应用布局"
                    )
                    // 再次尝试应用布局
                    view?.postDelayed({
                        try {
                            // Re-applies whatever mode is current 50 ms later, which may differ
                            // from the mode that failed the check.
                            applyLayoutMode(currentMode)
                        } catch (e: Exception) {
                            WelderexLogApi.exception("${getLogTag()}: 重新应用布局失败", e)
                        }
                    }, 50L)
                }
            } else if (currentMode == UIMode.PHONE) {
                // 验证左侧面板是否确实隐藏
                if (leftPanel.visibility == View.VISIBLE && leftParams?.width ?: 0 > 0) {
                    WelderexLogApi.nLog("${getLogTag()}: 警告：手机模式下左侧面板仍显示，重新隐藏")
                    leftPanel.hide()
                    // Assigning the params back triggers a new layout with the zero width.
                    leftParams?.apply {
                        width = 0
                    }.also { leftPanel.layoutParams = it }
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception("${getLogTag()}: 布局验证异常", e)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses activity? because the fragment may already be detached; in that case nothing is
        // unregistered.
        configCallbacks?.let { activity?.unregisterComponentCallbacks(it) }
        configCallbacks = null
        // Dropping the manager turns refresh calls and posted re-applies from this point on into
        // no-ops.
        deviceStateManager = null
    }
    /**
     * 获取WordPageFragment（FragmentContainerView中的Fragment）
     */
    fun getWordPageFragment(): WordPagePadFragment?{
        // Returns null when the layout has no word page container or the container holds no
        // fragment.
        return dataBinding.fragmentWordPage?.getFragment<WordPagePadFragment>()
    }
}
