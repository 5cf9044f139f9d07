/*
 * Reads grant and quantity from page JSON and starts a payment unless grant is empty; onPaySuccess
 * runs only when payStatus is true.
 */
package cn.telleto.android.digitize.repo.web.js

import org.json.JSONObject

fun BaseJsInterface.startNativePay(cdata: String) {
    val data = JSONObject(cdata)
    val grant = data.optString("grant")
    val quantity = data.optString("quantity")
    if (grant.isNullOrEmpty()) return
    baseViewModel?.startPay(context, quantity, null, grant, null) { payResult ->
        if (payResult.payStatus) {
            onPaySuccess()
        }
    }
}
