/*
 * Builds a UnitedVipSuccessDialogFragment that carries the purchase name, shows it on the
 * activity's fragment manager, and opens the user survey once it is dismissed.
 */
package cn.telleto.android.digitize.module.purchase.ui

import androidx.core.os.bundleOf
import cn.telleto.android.digitize.module.auth.ui.UnitedVipSuccessDialogFragment
import cn.telleto.android.digitize.pojo.HomeModuleInfo

fun ModuleUserVipInfoFragment.showUnitedVipSuccessDialog(subInfo: HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo) {
	this.unitedVipSuccessDialog = UnitedVipSuccessDialogFragment().apply {
		// A null priceName is put into the bundle as an empty string.
		arguments = bundleOf(
			"bundle_purchase_name" to (subInfo.priceName ?: "")
		)
	}
	this.unitedVipSuccessDialog?.show(
		requireActivity().supportFragmentManager,
		"UnitedVipSuccessDialogFragment"
	)
	this.unitedVipSuccessDialog?.onDismissCallback = {
		showUserSurvey()
	}
}
