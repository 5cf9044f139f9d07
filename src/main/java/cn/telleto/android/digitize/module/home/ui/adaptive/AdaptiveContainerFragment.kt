/*
 * Hosts a list pane and a detail pane and switches between one and two columns as the window
 * changes. Each window layout update from WindowInfoTracker stores the first folding feature in
 * the shared view model's error field and then calls applyAdaptiveLayout. That method measures the
 * window width, chooses the mode, publishes it to loadingFlag and rewrites the ConstraintSet.
 * Selection changes in the shared data field reach showDetail, which swaps in a new detail
 * fragment.
 */
package cn.telleto.android.digitize.module.home.ui.adaptive

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowMetricsCalculator
import cn.telleto.android.digitize.databinding.FragmentAdaptiveContainerBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.BindingConfig
import welderex.hub.StateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdaptiveContainerFragment :
    BaseBindingFragment<FragmentAdaptiveContainerBinding>() {

    /**
     * Obtained through getActivityViewModel, the same call both child fragments use, which is how
     * selection and mode pass between them.
     */
    val viewModel: StateViewModel by lazy { getActivityViewModel(StateViewModel::class.java) }

    // 宽屏判定阈值 (dp)
    val splitWidthDp = 600

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_adaptive_container, viewModel)
    }

    override fun initViews() {
        // 初始化列表容器 (只在不存在时添加)
        if (childFragmentManager.findFragmentById(R.id.container_list) == null) {
            // The null check stops a list fragment that was restored after recreation from being
            // replaced by a second instance.
            childFragmentManager.beginTransaction()
                .replace(R.id.container_list, DemoListFragment())
                .commit()
        }
    }

    override fun initEvents() {
        // 无监听器
    }

    override fun loadFragmentData() {
        // 监听页面尺寸变化 (响应旋转或分屏拖拽)
        lifecycleScope.launch(Dispatchers.Main) {
            // Collection runs only while the fragment is at least STARTED. It is cancelled on stop
            // and restarted on the next start, so the layout is recomputed when the fragment
            // returns to the foreground.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 1. 初始化 WindowInfoTracker
                val tracker = WindowInfoTracker.getOrCreate(requireContext())

                // 2. 监听布局信息流
                tracker.windowLayoutInfo(requireActivity())
                    .collect { newLayoutInfo ->
                        // kept where applyAdaptiveLayout reads it (AdaptiveLayoutCollector kind 0)
                        viewModel.error.value = newLayoutInfo.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
                        // 每当屏幕旋转、折叠屏展开/折叠、或者分屏改变时，这里会被触发
                        applyAdaptiveLayout()
                    }
            }
        }

        /**
         * 监听根布局的尺寸变化
         * 当屏幕旋转或窗口大小改变时，计算当前宽度
         */
        binding.root.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            // 计算当前屏幕宽度 (px -> dp)
            val screenWidthDp = (right - left) / resources.displayMetrics.density
        }

        // 监听选中项变化
        viewModel.data.observe(this) { id ->
            if (viewModel.loading.value == true && id != null) {
                // Reacts only while loading is true and an id is set. The id is turned into text
                // and a fresh detail fragment replaces the current one.
                showDetail(id.toString())
            }
        }
    }

    fun showDetail(itemId: String) {
        // 替换详情页
        childFragmentManager.beginTransaction()
            .replace(R.id.container_detail, DemoDetailFragment().apply {
                // The id travels as the item_id argument, which DemoDetailFragment reads in
                // initViews.
                arguments = Bundle().apply { putString("item_id", itemId) }
            })
            .commit()
    }

    /**
     * 核心：检测窗口尺寸并强制约束
     */
    fun applyAdaptiveLayout() {
        // 查询当前窗口边界，不依赖 Config 回调
        val windowMetrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(requireActivity())

        // Width in dp from the current window bounds. For example, 1080 px at density 2.625 gives
        // about 411 dp, and 1600 px at density 2.0 gives 800 dp.
        val screenWidthDp =
            windowMetrics.bounds.width() / resources.displayMetrics.density

        val foldingFeatureMy = viewModel.error.value as? FoldingFeature
        // True only for a fold that is FLAT with a VERTICAL orientation. When no folding feature
        // is stored, the comparison sees null and the result is false.
        val isFolded =
            foldingFeatureMy?.state == FoldingFeature.State.FLAT && foldingFeatureMy.orientation == FoldingFeature.Orientation.VERTICAL

        // At exactly 600 dp the window counts as wide. 411 dp does not, and 800 dp does.
        val isWideScreen = screenWidthDp >= splitWidthDp

        // 判断模式：是否开启双分栏
        val isTwoPaneMode = isWideScreen || isFolded
        // Published so that DemoListFragment can tell single-pane from two-pane mode when an item
        // is tapped.
        viewModel.loadingFlag.value = isTwoPaneMode

        // 使用 ConstraintSet 动态修改布局约束 (纯 Kotlin 代码实现)
        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints of rootContainer, so only the edits below change
        // anything when applyTo runs.
        constraintSet.clone(binding.rootContainer)

        if (isTwoPaneMode) {
            // === 双栏模式 ===
            binding.containerDetail.visibility = View.VISIBLE
            binding.containerList.visibility = View.VISIBLE

            // 动态设置比例分割线
            // 折叠屏中心对齐，其他宽屏列表占 40%
            if (isFolded) {
                // With such a fold the split sits at the middle, giving each pane half the width.
                constraintSet.setGuidelinePercent(R.id.guideline_split, 0.5f)
            } else {
                // For a wide window without such a fold the list gets 40%, for example 320 dp of
                // an 800 dp window.
                constraintSet.setGuidelinePercent(R.id.guideline_split, 0.4f)
            }

            // 重新连接约束：详情左侧、列表右侧 -> 分割线
            constraintSet.connect(R.id.container_detail, ConstraintSet.START, R.id.guideline_split, ConstraintSet.END)
            // Both panes now meet at the guideline: the detail pane starts after it and the list
            // ends before it.
            constraintSet.connect(R.id.container_list, ConstraintSet.END, R.id.guideline_split, ConstraintSet.START)

            // 确保详情页有内容 (如果是初次加载或从竖屏切横屏)
            if (childFragmentManager.findFragmentById(R.id.container_detail) == null) {
                // Fills an empty detail pane with the current selection, or with the text default
                // when nothing is selected. This path skips the loading check that the observer
                // applies.
                viewModel.data.value?.let { showDetail(it.toString()) } ?: showDetail("default")
            }

        } else {
            // === 单栏模式 ===
            binding.containerDetail.visibility = View.GONE
            // In single-pane mode the list's END is reattached to the parent so it fills the
            // width. The guideline percent is left unchanged.
            binding.containerList.visibility = View.VISIBLE

            // 重新连接约束：列表右侧 -> 父容器右侧 (占满)
            constraintSet.connect(R.id.container_list, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }

        // 应用布局变更
        constraintSet.applyTo(binding.rootContainer)
    }
}
