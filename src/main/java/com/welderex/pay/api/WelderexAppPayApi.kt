package com.welderex.pay.api

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppThreadApi
import com.welderex.framework.repo.pay.pojo.AppPurchaseResultInfo
import com.welderex.log.api.WelderexLogApi
import org.json.JSONObject

/**
 * The pay module. A payment needs an order from the server and a payment channel; the channels
 * (app-store / wallet SDKs) are stand-ins in this build that answer unpaid, so every payment ends
 * unpaid unless the server confirms an order as paid (then WelderexAppRequestApi.auth stores it).
 */
class WelderexAppPayApi {
    companion object {
        private const val TAG = "WelderexAppPayApi"
        private var serviceStarted = false

        /** Prepares the payment channels for [activity]. */
        @JvmStatic
        fun startPayService(activity: Activity?) {
            if (!serviceStarted) {
                serviceStarted = true
                WelderexLogApi.nLog("$TAG->startPayService() activity=${activity?.javaClass?.simpleName}")
            }
        }

        /**
         * Pays for [grant]: asks the server for an order, hands it to the payment channel and
         * reports the outcome on the main thread through [callback].
         */
        @JvmStatic
        fun startPay(
            activity: FragmentActivity?, grant: String?, quantity: String?, ctype: String?, upcouponCert: String?,
            callback: ((AppPurchaseResultInfo) -> Unit)?
        ) {
            WelderexAppThreadApi.executeTask {
                val params = JSONObject().put("grant", grant).put("quantity", quantity).put("ctype", ctype)
                    .put("upcoupon_cert", upcouponCert)
                val order = WelderexAppRequestApi.postJson("pay/order", params)
                val orderId = order?.takeIf { it.optInt("state") == 1 }?.optString("order_id", null)
                var paid = false
                if (orderId != null) {
                    // The channel stand-ins answer unpaid; the server's word decides.
                    val check = WelderexAppRequestApi.postJson("pay/check", JSONObject().put("order_id", orderId))
                    paid = check?.optInt("state") == 1 && check.optBoolean("paid", false)
                    if (paid) WelderexAppRequestApi.auth(grant ?: "")
                }
                WelderexLogApi.nLog("$TAG->startPay() grant=$grant order=$orderId paid=$paid")
                WelderexAppThreadApi.executeUiTask { callback?.invoke(AppPurchaseResultInfo(orderId, paid)) }
            }
        }
    }
}
