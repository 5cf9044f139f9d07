/*
 * A purchase-result callback that first forwards the result to the optional caller callback. Then,
 * for a successful payment whose dialog has not already been shown, it opens the purchase-success
 * dialog with grant and attaches onSuccessDismiss to its dismissal.
 */
package cn.telleto.android.digitize.module.base

import androidx.fragment.app.FragmentActivity

import com.welderex.framework.repo.pay.pojo.AppPurchaseResultInfo

import welderex.hub.AppDialogs

internal class StartPayDirectlyCallback(private val purchaseSuccessCallBack: ((AppPurchaseResultInfo) -> Unit)?,
                                       private val activity: FragmentActivity,
                                       private val grant: String,
                                       private val onSuccessDismiss: (() -> Unit)?) : (AppPurchaseResultInfo) -> Unit {

    override fun invoke(purchaseResultInfo: AppPurchaseResultInfo) {
        purchaseSuccessCallBack?.invoke(purchaseResultInfo)
        // When hasShowPurchasedDialog is true, the success dialog has already been shown
        // elsewhere, so it is not shown again.
        if (purchaseResultInfo.payStatus && !purchaseResultInfo.hasShowPurchasedDialog) {//已经在外部自旋显示了
            // If showPurchaseSuccess returns null, no dismiss callback is attached.
            AppDialogs.showPurchaseSuccess(activity, grant)?.apply {
                onDismissCallBack = onSuccessDismiss
            }
        }
    }

}
