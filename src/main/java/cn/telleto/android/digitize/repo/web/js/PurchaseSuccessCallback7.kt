/*
 * Invoking this callback fires onWebPurchaseSuccessListener on the given interface, and skips it
 * when unset.
 */
package cn.telleto.android.digitize.repo.web.js

import welderex.hub.VoidCallback

internal class PurchaseSuccessCallback7(private val jsInterface: WordPageJsInterface) : VoidCallback {
    override fun invoke() {
        jsInterface.onWebPurchaseSuccessListener?.invoke()
    }
}
