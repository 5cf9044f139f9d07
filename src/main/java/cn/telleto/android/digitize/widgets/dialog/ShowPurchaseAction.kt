/*
 * Callback that shows the purchase dialog for code 104 over the word dialog's activity.
 */
package cn.telleto.android.digitize.widgets.dialog

import welderex.hub.AppDialogs

class ShowPurchaseAction(private val eng: DialogWordClickForEng) : () -> Unit {
    override fun invoke() {
        AppDialogs.showPurchase(this@ShowPurchaseAction.eng.getActivity(), 104)
    }

}
