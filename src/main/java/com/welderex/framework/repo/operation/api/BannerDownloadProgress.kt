/*
 * Relays download progress for one spreading app into its list row by storing the progress on the
 * shared info object and refreshing the adapter row at the fixed position.
 */
package com.welderex.framework.repo.operation.api

import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.db.pojo.AppSpreadingInfo
import com.welderex.framework.repo.operation.widget.AppSpreadingAppAdapter

internal class BannerDownloadProgress(
    private val spreadingInfo: AppSpreadingInfo,
    private val activity: AppDispatcherActivity,
    private val spreadingAppAdapter: AppSpreadingAppAdapter,
    private val position: Int
) : (String, Int) -> Unit {
    override fun invoke(packageName: String, progress: Int) {
        // Progress of 100 or more resets to 0, so 100 stores 0 while 42 stores 42.
        spreadingInfo.downloadProgress = if (progress >= 100) 0 else progress
        // runOnUiThread keeps the adapter update on the main thread whichever thread reports
        // progress.
        activity.runOnUiThread { spreadingAppAdapter.notifyItemChanged(position) }
    }
}
