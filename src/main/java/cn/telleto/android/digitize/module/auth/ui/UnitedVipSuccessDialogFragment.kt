/*
 * Shows a purchase-success dialog with the purchased name taken from the fragment arguments. The
 * close icon dismisses it, and the commit button's label depends on whether another app is
 * installed; tapping it opens the app diversion home through AppServiceHelper. Whoever shows the
 * dialog can set onDismissCallback to run code once it has closed.
 */
package cn.telleto.android.digitize.module.auth.ui

import cn.telleto.android.digitize.databinding.FragmentUnitedVipSuccessDialogBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbDialogFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import com.welderex.framework.api.WelderexAppMarketApi
import welderex.hub.AppServiceHelper

class UnitedVipSuccessDialogFragment : BaseVmDbDialogFragment<BaseViewModel,FragmentUnitedVipSuccessDialogBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_united_vip_success_dialog
    }

    override fun initViews() {
        // If the argument is missing, name is null and the binding receives null.
        var name = arguments?.getString("bundle_purchase_name")
        mDataBinding.setName(name)

        ViewHelper.setOnClick(mDataBinding.ivSuccessClose) {
            dismiss()
        }

        // The commit button opens the Hanfen app when it is installed, otherwise offers its download
        var isInstalled = WelderexAppMarketApi.Companion.isOtherAppInstalled("cn.telleto.android.digitize.swg_hfyw_21008")
        mDataBinding.tvPurchaseCommit.text = if(isInstalled) getString(R.string.open_hanfen) else getString(R.string.download_hanfen)

        ViewHelper.setOnClick(mDataBinding.tvPurchaseCommit) {
            AppServiceHelper.showAppDiversionHome(activity as BaseActivity)
        }
    }

    override fun initListeners() {

    }

    override fun initObservers() {

    }

    override fun getConfig(): Triple<Int, Int, Int>? {
        return null
    }

    /** Run once the dialog has closed (the purchase page then offers its survey). */
    var onDismissCallback: (() -> Unit)? = null

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after the base dismissal on every dismissal path, whether the close
        // icon or any other, so it fires once per close.
        onDismissCallback?.invoke()
    }
}
