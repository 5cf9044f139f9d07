/*
 * VoidCallback that runs the interface's onWebPurchaseSuccessListener when invoked, and does
 * nothing if it is null.
 */
package cn.telleto.android.digitize.repo.web.js

import welderex.hub.VoidCallback

internal class PurchaseSuccessCallback6(private val jsInterface: WordPageJsInterface) : VoidCallback {
    override fun invoke() {
        jsInterface.onWebPurchaseSuccessListener?.invoke()
    }
}
