/*
 * Purchase-dialog dismiss callback: it closes the dialog, reruns the activity's word-data-ready
 * handling, logs an analytics event, and may add a label.
 */
package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.widgets.dialog.DialogPurchase
import com.welderex.framework.repo.io.api.StatisticBuilder
import welderex.hub.AnalyticsHelper
import welderex.hub.IoRepoHolder

class PurchaseDismissAction(private val purchaseDialog: DialogPurchase?, private val activity: WordPagesActivity, private val needLabelBuried: Boolean): Function0<Unit> {
    override fun invoke() {
        purchaseDialog?.dismiss()
        WordPagesActivity.onWordDataReady(activity)
        AnalyticsHelper.logEvent("082", true)
        // This pairs with PurchaseLabelAction, which adds the _0 label under the same flag.
        if (needLabelBuried) {
            IoRepoHolder.getIoRepo().addLabel("app_304_查词_1")
        }
    }
}
