package com.welderex.framework.api

import android.os.Handler
import android.os.Looper
import androidx.work.WorkManager
import com.welderex.framework.base.AppBaseApplication
import com.welderex.log.api.WelderexLogApi
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs work off the main thread (a shared pool) and back on it (the main looper).
 */
class WelderexAppThreadApi {
    companion object {
        private const val TAG = "WelderexAppThreadApi"
        private val threadCount = AtomicInteger()
        private val executor: ExecutorService = Executors.newCachedThreadPool(ThreadFactory { r ->
            Thread(r, "welderex-task-${threadCount.incrementAndGet()}").apply { isDaemon = true }
        })
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** Runs [task] on a background thread. */
        @JvmStatic
        fun executeTask(task: () -> Unit) {
            executor.execute {
                try {
                    task()
                } catch (e: Throwable) {
                    WelderexLogApi.exception(TAG, e)
                }
            }
        }

        /** Runs [task] on the main thread: at once when already there, otherwise posted. */
        @JvmStatic
        fun executeUiTask(task: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task()
            } else {
                mainHandler.post { task() }
            }
        }

        /** Runs [task] on the main thread after [delayMillis]. */
        @JvmStatic
        fun executeDelayUiTask(delayMillis: Long, task: () -> Unit) {
            mainHandler.postDelayed({ task() }, delayMillis)
        }

        /** Schedules [workerClass] once after [delayMillis], replacing a pending one of the same class. */
        @JvmStatic
        fun executeDelayUniqueTask(workerClass: Class<out androidx.work.ListenableWorker>, delayMillis: Long) {
            // Without an initialized WorkManager (no start-up provider) there is nothing to schedule on.
            if (!WorkManager.isInitialized()) return
            try {
                val request = androidx.work.OneTimeWorkRequest.Builder(workerClass)
                    .setInitialDelay(delayMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .build()
                WorkManager.getInstance(AppBaseApplication.application)
                    .enqueueUniqueWork(workerClass.name, androidx.work.ExistingWorkPolicy.REPLACE, request)
            } catch (e: Throwable) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /** Cancels the pending unique work named after [workerClass]. */
        @JvmStatic
        fun cancelDelayUniqueTask(workerClass: Class<*>) {
            if (!WorkManager.isInitialized()) return
            try {
                WorkManager.getInstance(AppBaseApplication.application).cancelUniqueWork(workerClass.name)
            } catch (e: Throwable) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }
}
