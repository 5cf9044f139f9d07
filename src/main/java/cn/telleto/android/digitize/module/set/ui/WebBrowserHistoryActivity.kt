/*
 * Hosts the clipboard history list under a toolbar whose right-hand button clears all records. The
 * WebBrowserHistoryFragment is created on the first initView, with historyType in its arguments,
 * and reused after that.
 */
package cn.telleto.android.digitize.module.set.ui

import android.os.Bundle
import android.view.View
import cn.telleto.android.digitize.databinding.ActivityToolbarContentBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R

class WebBrowserHistoryActivity : BaseViewBindingActivity<ActivityToolbarContentBinding>() {
    var fragment: WebBrowserHistoryFragment? = null

    override fun initData() {
        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.menu_paste_board)
        binding.includeToolbarLayout.tvToolbarRight1.visibility = View.VISIBLE
        binding.includeToolbarLayout.tvToolbarRight1.text = getString(R.string.clear_all)
        // Code 1 tells ActivityClickListener that the tap came from the clear-all button.
        binding.includeToolbarLayout.tvToolbarRight1.setOnClickListener(ActivityClickListener(this, 1))
    }

    override fun getLayoutId() = R.layout.activity_toolbar_content

    override fun initView() {
        // The null check keeps an existing fragment, so a repeated initView adds that same
        // instance instead of building a new one.
        if (fragment == null) {
            fragment = WebBrowserHistoryFragment()
            fragment?.arguments = Bundle().apply {
                putInt("extra_history_type", historyType)
            }
        }
        addFragment(R.id.fragment_container, fragment as WebBrowserHistoryFragment)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    val historyType = 7682
}
