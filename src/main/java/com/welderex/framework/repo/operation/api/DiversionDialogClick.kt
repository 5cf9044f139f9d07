/*
 * Handles a dialog action by opening the promoted app for the given spreading info, then
 * dismissing the dialog.
 */
package com.welderex.framework.repo.operation.api

import android.content.DialogInterface
import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.db.pojo.AppSpreadingInfo

internal class DiversionDialogClick(
    private val activity: AppDispatcherActivity,
    private val spreadingInfo: AppSpreadingInfo
) : (DialogInterface?) -> Unit {
    override fun invoke(di: DialogInterface?) {
        WelderexAppMarketApi.openPromotionApp(activity, spreadingInfo)
        // A null dialog is accepted, and the app is still opened first.
        di?.dismiss()
    }
}
