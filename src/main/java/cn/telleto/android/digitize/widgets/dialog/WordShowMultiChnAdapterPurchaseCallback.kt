package cn.telleto.android.digitize.widgets.dialog

import welderex.hub.AppDialogs
import welderex.hub.DialogFactory

class WordShowMultiChnAdapterPurchaseCallback(private val owner: DialogWordShowMultiChn)
    : () -> Unit {
    /**
     * Reads the owner's activity at call time. It is null once the dialog is detached.
     */
    override fun invoke() {
        AppDialogs.showPurchase(DialogFactory.instance, owner.activity, 104)
    }
}
