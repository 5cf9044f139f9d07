/*
 * Shows the text for one selected item. The text comes first from the item_id argument set by the
 * container, and later from the shared data field whenever loading is true.
 */
package cn.telleto.android.digitize.module.home.ui.adaptive

import cn.telleto.android.digitize.databinding.FragmentDemoDetailBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.BindingConfig
import welderex.hub.StateViewModel

class DemoDetailFragment : BaseBindingFragment<FragmentDemoDetailBinding>() {


    // 共享 ViewModel
    val viewModel: StateViewModel by lazy { getActivityViewModel(StateViewModel::class.java) }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_demo_detail, viewModel)
    }

    override fun initViews() {
        // With no item_id argument, the text view is left unchanged.
        arguments?.getString("item_id")?.let {
            binding.tvContent.text = "Details for $it"
        }
    }

    override fun initEvents() {
        // 无监听器
    }

    override fun loadFragmentData() {
        viewModel.data.observe(this) {
            // This uses the same gate as the container's observer, so the text here and the
            // container's replacement fragment update on the same selections.
            if (viewModel.loading.value == true && it != null) {
                binding.tvContent.text = "Details for $it"
            }
        }
    }


}
