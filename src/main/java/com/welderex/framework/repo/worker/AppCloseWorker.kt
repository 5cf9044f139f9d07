package com.welderex.framework.repo.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.welderex.framework.repo.io.api.StatisticLabelRecorder
import com.welderex.log.api.WelderexLogApi

/**
 * Runs a while after the app went to the background (a page resumed cancels it): sends the
 * stored statistics.
 */
class AppCloseWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        WelderexLogApi.nLog("AppCloseWorker->doWork()")
        return if (StatisticLabelRecorder.upload()) Result.success() else Result.retry()
    }
}
