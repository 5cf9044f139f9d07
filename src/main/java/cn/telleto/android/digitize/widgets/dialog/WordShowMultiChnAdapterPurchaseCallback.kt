/*
 * Shows the purchase dialog with code 104 on the owner dialog's activity.
 */
package cn.telleto.android.digitize.widgets.dialog

import welderex.hub.AppDialogs

class WordShowMultiChnAdapterPurchaseCallback(private val owner: DialogWordShowMultiChn)
    : () -> Unit {
    override fun invoke() {
        AppDialogs.showPurchase(owner.activity, 104)
    }
}
