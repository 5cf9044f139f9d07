/*
 * Shows a fixed list of five items. A tap writes the item into the shared data field, where the
 * container and detail observers pick it up, and runs a navigation hook only in single-pane mode.
 */
package cn.telleto.android.digitize.module.home.ui.adaptive

import cn.telleto.android.digitize.databinding.FragmentDemoListBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.BindingConfig
import welderex.hub.StateViewModel
import welderex.hub.StringListAdapter

class DemoListFragment : BaseBindingFragment<FragmentDemoListBinding>() {

    // 共享 ViewModel
    val viewModel: StateViewModel by lazy { getActivityViewModel(StateViewModel::class.java) }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_demo_list, viewModel)
    }

    override fun initViews() {
        // 初始化列表
        binding.recyclerView.adapter = StringListAdapter(
            listOf("Item 1", "Item 2", "Item 3", "Item 4", "Item 5")
        ) { item ->
            // 单栏模式下的跳转动作 (空实现)
            val navigateAction = {}
            // Setting data drives the detail update: the container's observer replaces the detail
            // pane when loading is true.
            viewModel.data.value = item
            // The flag is compared to false, so the hook is skipped in two-pane mode and also
            // while the flag is still null before the first layout pass.
            if (viewModel.loadingFlag.value == false) {
                navigateAction()
            }
        }
    }

    override fun initEvents() {
        // 无监听器
    }

    override fun loadFragmentData() {
        // 无数据
    }

}
