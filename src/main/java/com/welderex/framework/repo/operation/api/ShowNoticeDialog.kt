/*
 * Opens the promotion page dialog for the notice given by nid, but only when an activity is
 * present.
 */
package com.welderex.framework.repo.operation.api

import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.operation.widget.AppPromotionPageDialog

internal fun showNoticeDialog(activity: AppDispatcherActivity?, nid: String?, cancelable: String?) {
    // An empty value or "0" marks the dialog as not cancelable
    val notCancelable = cancelable.isNullOrEmpty() || cancelable == "0"
    if (activity != null) {
        val dialog = AppPromotionPageDialog()
        // The notice is identified by the fixed user id and the nid passed as resource key.
        dialog.userId = "notice_data"
        dialog.resourceKey = nid
        // Cancelable "1" gives a cancelable dialog, while null, "" or "0" do not.
        dialog.cancelable = !notCancelable
        dialog.show(activity.supportFragmentManager, "AppPromotionPageDialog")
    }
}
