/*
 * Shows the dictation home information inside a swipe-to-refresh layout and embeds a score chart
 * as a child fragment. It shares the activity-scoped DictationHomeViewModel with its host. A pull
 * gesture and every resume both call refresh(false) on that shared model. A property listener is
 * attached to the model's observableState in observeViewModel and detached in onDestroy, so the
 * model stops calling back into this fragment once it is gone.
 */
package cn.telleto.android.digitize.module.dictation.ui

import cn.telleto.android.digitize.databinding.FragmentDictationHomeInfoBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.dictation.vm.DictationHomeViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import welderex.hub.BindingConfig
import welderex.hub.DensityUtils
import welderex.hub.DictationHomeHolder
import welderex.hub.FragmentPropertyListener

import android.os.Bundle

class DictationHomeInfoFragment : BaseBindingFragment<FragmentDictationHomeInfoBinding>() {

    /**
     * Scoped to the activity, so every fragment in the same activity sees the same state; it is
     * created on first access.
     */
    val parentViewModel: DictationHomeViewModel by lazy { getActivityViewModel(DictationHomeViewModel::class.java) }
    val chartFragment by lazy { DictationScoreChartFragment().apply { arguments = Bundle() } }

    private val propertyListener by lazy { FragmentPropertyListener(this) }

    override fun getDataBindingConfig() = BindingConfig(R.layout.fragment_dictation_home_info, parentViewModel).apply {
        // Registers the holder under binding variable id 9, next to the view model passed to the
        // config.
        addBinding(9, DictationHomeHolder(this@DictationHomeInfoFragment))
    }

    override fun initViews() {
        binding.srlDictationClientRoot.apply {
            setColorSchemeResources(R.color.theme_color, R.color.bg_color_green, R.color.chart_word_blue)
            setOnRefreshListener { parentViewModel.refresh(false) }
            // 设置向下拉多少出现刷新
            setProgressViewOffset(false, 0, DensityUtils.dpToPx(context, 200f))
        }
        addChildFragment(R.id.linechart_layout, chartFragment)
    }

    override fun loadFragmentData() = Unit

    override fun observeViewModel() = parentViewModel.observableState.addOnPropertyChangedCallback(propertyListener)

    override fun onDestroy() {
        // Detaching here pairs with the attach in observeViewModel; without it the activity-scoped
        // model would keep a reference to this destroyed fragment.
        parentViewModel.observableState.removeOnPropertyChangedCallback(propertyListener)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clears any spinner left over from an earlier pull before the new refresh starts.
        binding.srlDictationClientRoot.isRefreshing = false
        parentViewModel.refresh(false)
    }

}
