/*
 * Opens the promotion page dialog on the given URL, but only when an activity is present.
 */
package com.welderex.framework.repo.operation.api

import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.operation.widget.AppPromotionPageDialog

internal fun showUrlDialog(activity: AppDispatcherActivity?, url: String?, cancelable: String?) {
    // An empty value or "0" marks the dialog as not cancelable
    val notCancelable = cancelable.isNullOrEmpty() || cancelable == "0"
    if (activity != null) {
        val dialog = AppPromotionPageDialog()
        dialog.url = url
        // Any value other than null, "" or "0", such as "yes", makes the dialog cancelable.
        dialog.cancelable = !notCancelable
        dialog.show(activity.supportFragmentManager, "AppPromotionPageDialog")
    }
}
