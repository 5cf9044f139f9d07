/*
 * Adds the _0 label only when needLabelBuried is true; otherwise invoking it does nothing.
 */
package cn.telleto.android.digitize.module.dict.ui

import welderex.hub.IoRepoHolder

class PurchaseLabelAction(private val needLabelBuried: Boolean): Function0<Unit> {
    override fun invoke() {
        if (needLabelBuried) {
            IoRepoHolder.getIoRepo().addLabel("app_304_查词_0")
        }
    }
}
