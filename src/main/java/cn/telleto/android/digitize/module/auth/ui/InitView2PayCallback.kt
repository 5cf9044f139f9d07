/*
 * Handles a payment result by refreshing the fragment's purchase views only when the payment
 * reports success; failed results are ignored.
 */
package cn.telleto.android.digitize.module.auth.ui

import com.welderex.framework.repo.pay.pojo.AppPurchaseResultInfo

internal class InitView2PayCallback(private val fragment: StudyVipPaymentFragment) : (AppPurchaseResultInfo) -> Unit {
    override fun invoke(info: AppPurchaseResultInfo) {
        if (info.payStatus) {
            fragment.updateView()
        }
    }
}
