/*
 * Shows the wallet screen by binding activity_my_wallet to a UserVipViewModel, passing a toolbar
 * back handler as an extra binding variable, and posting a toolbar config whose title is the
 * coupon menu string.
 */
package cn.telleto.android.digitize.module.purchase.ui

import cn.telleto.android.digitize.databinding.ActivityMyWalletBinding
import cn.telleto.android.digitize.module.base.BaseBindingActivity
import cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.BindingConfig
import welderex.hub.ToolbarBackHandler

class MyWalletActivity : BaseBindingActivity<ActivityMyWalletBinding>() {

	private val viewModel by lazy { getViewModel(UserVipViewModel::class.java) }

	override fun getDataBindingConfig(): BindingConfig {
		return BindingConfig(
			R.layout.activity_my_wallet, viewModel
		).apply {
			// 9: 布局中工具栏返回处理的绑定变量id
			addBindingParam(9, ToolbarBackHandler(this@MyWalletActivity))
		}
	}

	override fun initData() {
	}

	override fun initView() {
		// postValue hands the config over on the main thread after initView returns, so the layout
		// picks up the title through upgradeState.
		viewModel.upgradeState.postValue(BaseToolbarConfig().apply {
			title.set(getString(R.string.menu_my_conpun))
		})
	}

	companion object {
		const val INDEX_DEFAULT = 0
	}
}
