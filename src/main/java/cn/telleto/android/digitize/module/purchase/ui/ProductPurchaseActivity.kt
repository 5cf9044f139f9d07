/*
 * Hosts the purchase screen around one ModuleUserVipInfoFragment and reports paywall statistics.
 * initView reads the "extra_dtype" extra, sets up the toolbar and fragment, and records a first
 * exposure. initData ties the fragment's close and pay-complete listeners to further reports. On
 * each resume, unless a stored flag is set, an auth exchange check may refresh the fragment and
 * show an experience dialog.
 */
package cn.telleto.android.digitize.module.purchase.ui

import cn.telleto.android.digitize.module.base.checkUpgradeAuthAlertExchange
import android.content.pm.ActivityInfo
import android.view.View
import androidx.activity.viewModels
import cn.telleto.android.digitize.databinding.ActivityProductPurchaseBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.home.fragment.DialogXhzdAuthExperienceFragment
import cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import welderex.hub.AnalyticsHelper
import welderex.hub.Event
import welderex.hub.ModuleInfoStore
import welderex.hub.ViewClickDispatcher

class ProductPurchaseActivity : BaseViewBindingActivity<ActivityProductPurchaseBinding>() {

	private val viewModel by viewModels<UserVipViewModel>()

	private val userVipInfoFragment by lazy {
		// Created on first access and shared by initView, initData and onResume, so all of them
		// act on the same fragment.
		ModuleUserVipInfoFragment.newInstance(null, true, true)
	}

	/**
	 * Stays null without the extra, and reportExposure then adds no labels.
	 */
	private var dtype: String? = null

	override fun getLayoutId(): Int {
		return R.layout.activity_product_purchase
	}

	override fun initView() {
		if (!WelderexAppUiApi.isTabletDevice()) {
			requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		}

		dtype = intent.getStringExtra("extra_dtype")

		binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.purchase_title)

		binding.includeToolbarLayout.ivToolbarRight2.visibility = View.VISIBLE

		binding.includeToolbarLayout.ivToolbarRight2.setImageResource(R.drawable.ic_feedback)
		binding.includeToolbarLayout.ivToolbarRight2.setOnClickListener(ViewClickDispatcher(this, 3))

		addFragment(R.id.fragment_container, userVipInfoFragment)

		reportExposure(false, false)
	}

	override fun initData() {
		registerCommonDataSyncListener { success ->
			getPadHomeViewModel().commonDataSyncEvent.postValue(Event(success))
		}

		userVipInfoFragment.apply {
			onCloseBuyListener = {
				reportExposure(true, true)
				val exposureTime = AnalyticsHelper.getPreferences().getString("paywall_exposure_time", "") ?: ""
				if (exposureTime.isNotEmpty()) {
					// An unparsable time counts as 0, so the difference is the whole current epoch
					// time, far over the limit; a time 500000 ms old passes.
					if (System.currentTimeMillis() - (exposureTime.toLongOrNull() ?: 0L) <= 600000L) { //10 mins
						StatisticBuilder.getInstance().addLabel("app_423")
					}
				}
			}
			onPayCompleteListener = {
				reportExposure(true, false)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Preference "150" defaults to false; while it is true the check below is skipped.
		val closeBuy by SharedPreferenceDelegate("150", false)
		if (closeBuy) return
		viewModel.checkUpgradeAuthAlertExchange { key ->
			key?.let {
				// The fragment refresh is posted to the UI thread.
				runOnUiThread {
					userVipInfoFragment.updateVipInfo()
				}
				DialogXhzdAuthExperienceFragment()
					.apply { this.imageKey = key }
					.show(supportFragmentManager, "DialogXhzdAuthExperienceFragment")
			}
		}
	}

	/**
	 * 上报曝光统计
	 * @param reportPayResult 为true时按isSuccess追加"_1"或"_0"后缀，并额外上报"app_304_"
	 */
	fun reportExposure(
		reportPayResult: Boolean,
		isSuccess: Boolean,
	) {
		// (false, any) gives "", (true, true) gives "_1" and (true, false) gives "_0", so closing
		// reports "_1" and pay completion reports "_0".
		val suffix = when {
			!reportPayResult -> ""
			isSuccess -> "_1"
			else -> "_0"
		}
		// Nothing is reported when dtype or the loaded title is null; a title T with suffix "_1"
		// gives the label "T_1" under app_10_ and, for results, under app_304_ as well.
		dtype?.let { dtype ->
			ModuleInfoStore.loadModuleIntro(dtype, Gson())?.title?.let { title ->
				StatisticBuilder.getInstance().addPrefixedLabel("$title$suffix", "app_10_")
				if (reportPayResult) {
					StatisticBuilder.getInstance().addPrefixedLabel("$title$suffix", "app_304_")
				}
			}
		}
	}
}
