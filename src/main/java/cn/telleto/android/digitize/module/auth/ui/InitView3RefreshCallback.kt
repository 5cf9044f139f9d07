/*
 * Handles a payment result by calling updateView only on success; an unsuccessful result changes
 * nothing on screen.
 */
package cn.telleto.android.digitize.module.auth.ui

import com.welderex.framework.repo.pay.pojo.AppPurchaseResultInfo

internal class InitView3RefreshCallback(private val fragment: StudyVipPaymentFragment) : (AppPurchaseResultInfo) -> Unit {
    override fun invoke(it: AppPurchaseResultInfo) {
        if (it.payStatus) {
            fragment.updateView()
        }
    }
}
