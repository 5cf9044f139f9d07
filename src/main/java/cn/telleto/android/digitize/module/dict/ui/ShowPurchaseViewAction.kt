/*
 * Closes the purchase dialog if any, reloads the fragment's current page and stores true under
 * "082". When needLabelBuried is set, it also records the label "查词_1", the counterpart of
 * ShowPurchaseLabelAction's "查词_0".
 */
package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.widgets.dialog.DialogPurchase

import com.welderex.framework.repo.io.api.StatisticBuilder

import welderex.hub.PreferenceStore
import welderex.hub.StatisticHandlerHolder

internal class `ShowPurchaseViewAction`(
    private val purchaseDialog: DialogPurchase?,
    private val fr: WordPagePadFragment,
    private val needLabelBuried: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        purchaseDialog?.dismiss()
        fr.refreshCurrentPage()
        PreferenceStore.put("082", true)

        if (needLabelBuried) {
            StatisticHandlerHolder.getInstance()
            StatisticBuilder.addPrefixedLabel(
                "查词_1",
                "app_304_",
            )
        }
    }
}
