/*
 * Click handler for a price option that first checks login, then starts a direct payment through
 * the home view model and handles the result. A logged-out user on an option that needs login is
 * sent to the account module, and no payment starts. On success it records a success label, closes
 * the buy screen, refreshes VIP info and shows either the user survey or the united-VIP dialog. On
 * failure it calls the pay-complete listener and records a failure label.
 */
package cn.telleto.android.digitize.module.purchase.ui

import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import welderex.hub.ApiInitializer
import welderex.hub.IoRepoHolder
import kotlinx.coroutines.launch

class CommitPurchaseDirectLambda(private val info: HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo,
                                 private val fragment: ModuleUserVipInfoFragment,
                                 private val ctype: String): () -> Unit {
    override fun invoke() {

        // needLogin { return }
        if (info.needLogin && !WelderexAppAccountApi.isLogin()) {
            ApiInitializer.initialize()
            BaseApplication.openAccountModule(fragment.activity, null, null, null)
            return
        }

        // A null grant falls back to the default grant. For the certificate, unlimited null with
        // quantity 30 gives upcouponCert, while unlimited true or quantity 120 gives
        // unlimitedCert.
        fragment.homeStructViewModel
            .startPayDirectly(fragment.activity, info.priceText, info.quantity.toString(), 
                              info.grant ?: fragment.purchaseViewModel.defaultGrant, ctype,
                              info.unlimited,
                              if (info.unlimited != true && info.quantity != 120) info.upcouponCert else info.unlimitedCert, purchaseCallBack = { purchaseResultInfo ->

                if (purchaseResultInfo.payStatus) {

                    IoRepoHolder.getIoRepo().addLabel("app_303_1_${WelderexAppEnvApi.getClientId()}")

                    fragment.onCloseBuyListener?.invoke()

                    // 支付成功检测是否属于联合支付，是则单独展示联合支付成功提示
                    fragment.updateVipInfo()

                    if (info.addicon.isNullOrEmpty()) {

                        fragment.showUserSurvey()

                    } else {

                        fragment.purchaseViewModel.viewModelScope.launch {
                            fragment.showUnitedVipSuccessDialog(info)
                        }

                    }
                    return@startPayDirectly
                }

                fragment.onPayCompleteListener?.invoke()

                IoRepoHolder.getIoRepo().addLabel("app_303_0_${WelderexAppEnvApi.getClientId()}")

            })
    }
}
