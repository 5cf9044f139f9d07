/*
 * Hosts the scan guide screen. Its layout is fixed by getLayoutId, and initView sets the shared
 * toolbar's title and sends the back icon to a SwitchClickListener with code 8. Nothing is loaded
 * in initData.
 */
package cn.telleto.android.digitize.module.camera.ui

import cn.telleto.android.digitize.databinding.ActivityBookScanGuideBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R

import welderex.hub.SwitchClickListener

class BookScanGuideActivity : BaseViewBindingActivity<ActivityBookScanGuideBinding>() {
    companion object{
        const val initialPage=0
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_book_scan_guide
    }
    override fun initData() {
    }
    override fun initView() {
        binding.includeToolbarLayout.tvToolbarTitle.setText(getString(R.string.title_scan_guide))
        binding.includeToolbarLayout.ivBack.setOnClickListener(SwitchClickListener(this, 8))
    }
}
