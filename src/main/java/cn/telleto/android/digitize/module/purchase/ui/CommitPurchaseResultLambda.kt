/*
 * Payment callback that branches on payStatus. On success it records a success label, closes the
 * buy screen, refreshes VIP info, and shows either the user survey or, for options with an
 * addicon, the united-VIP dialog, then reloads purchase data. On failure it calls the pay-complete
 * listener and records a failure label.
 */
package cn.telleto.android.digitize.module.purchase.ui

import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.pay.pojo.AppPurchaseResultInfo
import welderex.hub.IoRepoHolder
import kotlinx.coroutines.launch

class CommitPurchaseResultLambda(private val fragment: ModuleUserVipInfoFragment,
                                 private val info: HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo): (AppPurchaseResultInfo) -> Unit {
    override fun invoke(purchaseResultInfo: AppPurchaseResultInfo) {
        if (purchaseResultInfo.payStatus) {

            IoRepoHolder.getIoRepo().addLabel("app_303_1_${WelderexAppEnvApi.getClientId()}")

            fragment.onCloseBuyListener?.invoke()

            // 支付成功检测是否属于联合支付，是则单独展示联合支付成功提示
            fragment.updateVipInfo()

            if (info.addicon.isNullOrEmpty()) {

                fragment.showUserSurvey()

            } else {

                // Launched in the view model's scope so the dialog runs as a coroutine; reloadData
                // below does not wait for it to finish.
                fragment.purchaseViewModel.viewModelScope.launch {
                    fragment.showUnitedVipSuccessDialog(info)
                }
            }

            fragment.purchaseViewModel.reloadData()

            return
        }

        fragment.onPayCompleteListener?.invoke()
        IoRepoHolder.getIoRepo().addLabel("app_303_0_${WelderexAppEnvApi.getClientId()}")

    }
}
