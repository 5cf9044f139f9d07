/*
 * Click callback that closes the purchase dialog, if one was given, and then logs analytics event
 * "082" with true.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.widgets.dialog.DialogPurchase
import welderex.hub.AnalyticsHelper

/**
 *
 * @Description: 弹出窗继续免费使用的点击回调
 * @see CanFreeUseDismissB
 */
internal class CanFreeUseDismissA(val purchaseDialog: DialogPurchase?): ()->Unit {
    override fun invoke() = dismissAndLog()

    private fun dismissAndLog(){
        purchaseDialog?.dismiss()
        // Logged even when the dialog is null.
        AnalyticsHelper.logEvent("082", true)
    }
}
