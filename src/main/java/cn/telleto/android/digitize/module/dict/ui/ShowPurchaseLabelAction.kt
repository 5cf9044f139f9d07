/*
 * When invoked, adds the label "查词_0" with prefix "app_304_" to statistics, but only if built with
 * needLabelBuried true; otherwise it does nothing.
 */
package cn.telleto.android.digitize.module.dict.ui

import com.welderex.framework.repo.io.api.StatisticBuilder

import welderex.hub.StatisticHandlerHolder

internal class `ShowPurchaseLabelAction`(
    private val needLabelBuried: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        if (needLabelBuried) {
            StatisticHandlerHolder.getInstance()
            StatisticBuilder.addPrefixedLabel(
                "查词_0",
                "app_304_",
            )
        }
    }
}
