/*
 * Shows a wallet detail list whose kind comes from the "extra_action" intent extra; the value is
 * forwarded to couponListTab and also picks the toolbar title posted through payState.
 */
package cn.telleto.android.digitize.module.purchase.ui

import cn.telleto.android.digitize.databinding.ActivityMywalletListDetailBinding
import cn.telleto.android.digitize.module.base.BaseBindingActivity
import cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.BindingConfig

class MyWalletListDetailActivity : BaseBindingActivity<ActivityMywalletListDetailBinding>() {

	private val viewModel by lazy { getViewModel(UserVipViewModel::class.java) }

	override fun getDataBindingConfig(): BindingConfig {
		return BindingConfig(
			R.layout.activity_mywallet_list_detail, viewModel
		)
	}

	override fun initData() {
		val type = intent.getStringExtra("extra_action")
		viewModel.couponListTab.postValue(type)
		viewModel.payState.postValue(BaseToolbarConfig().apply {
			// Only the exact value "coupon_list" selects the coupon title; any other value,
			// including a null from a missing extra, shows the pocket title.
			title.set(
				if (type == "coupon_list") getString(R.string.wallet_user_coupon)
				else getString(
					R.string.wallet_user_pocket
				)
			)
		})
	}

	override fun initView() {
	}

	companion object {
		const val INDEX_DEFAULT = 0
	}
}
