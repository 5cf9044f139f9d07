package cn.telleto.android.digitize.module.dict.ui

import com.welderex.framework.repo.io.api.StatisticBuilder

class PurchaseLabelAction(private val needLabelBuried: Boolean): Function0<Unit> {
    override fun invoke() {
        // Records the label only when needLabelBuried is set.
        if (needLabelBuried) {
            StatisticBuilder.handlerHolder.addPrefixedLabel("查词_0","app_304_")
        }
    }
}
