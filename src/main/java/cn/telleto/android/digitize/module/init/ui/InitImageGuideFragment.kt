/*
 * Shows guide pages in a ViewPager with a page indicator. When the pager adapter's listener fires,
 * it asks the hosting InitActivity to open the main activity.
 */
package cn.telleto.android.digitize.module.init.ui

import cn.telleto.android.digitize.databinding.FragmentImageGuideBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.GuidePagerAdapter
import welderex.hub.InputTypeConstants

class InitImageGuideFragment : BaseViewBindingFragment<FragmentImageGuideBinding>() {

    private var adapter: GuidePagerAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_image_guide
    }

    override fun loadFragmentData() {
    }

    override fun initView() {
        val list = InputTypeConstants.EMPTY_INDICES.toList()
        // The hard cast requires the fragment to be attached to an InitActivity when initView
        // runs.
        adapter = GuidePagerAdapter(list, activity as InitActivity)
        binding.viewpager.adapter = adapter
        binding.indicator.setViewPager(binding.viewpager)
        // The exit argument is ignored; the safe cast makes the callback do nothing once the
        // fragment is detached.
        adapter?.listener = { exit: Boolean? ->
            val initActivity: InitActivity? = activity as? InitActivity
            initActivity?.startMainActivity()
        }
    }

    override fun setupViews() {
    }
}
