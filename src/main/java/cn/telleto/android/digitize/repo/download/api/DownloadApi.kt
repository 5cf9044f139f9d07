package cn.telleto.android.digitize.repo.download.api

import android.content.Intent
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.telleto.android.digitize.pojo.OffLineCiku
import cn.telleto.android.digitize.pojo.PackageInfo
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.DownloadTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingDeque

/**
 * The package download queue of the task route (DownloadTask): the tasks waiting to run, keyed by
 * their download key (package name followed by the package type, e.g. "x.adgz2"), the order they
 * run in, and the task running now. Each task reports its state here; the state goes out as the
 * local broadcast the download view models listen for.
 */
class DownloadApi private constructor() {

    companion object {
        const val TAG = "DownloadApi"

        /** Action of the local broadcast that carries a task's state (BaseDownloadViewModel registers for it). */
        const val ACTION_DOWNLOAD_CIKU = "cn.dict.android.pro.download_ciku"

        /** Task state of a failed download (DownloadTask reports it when the transfer breaks off). */
        const val STATE_ERROR = 6

        @JvmField
        val instance: DownloadApi = DownloadApi()

        @JvmStatic
        fun getInstance(): DownloadApi = instance

        /** The task downloading now, null when none runs. */
        @JvmStatic
        var currentTask: DownloadTask? = null

        /** The waiting tasks by download key (read by the older download check in BaseDownloadViewModel). */
        @JvmField
        val templateCache: Lazy<ConcurrentHashMap<String, DownloadTask>> = lazy { instance.taskMap }

        /** The AI templates list handed out by SearchHub.getAiTemplates; nothing in the tree adds to it. */
        @JvmField
        val aiTemplates: Lazy<MutableList<Any>> = lazy { ArrayList<Any>() }

        /**
         * Lets go of the running task and starts the next waiting one, in the order they were queued.
         */
        @JvmStatic
        fun clearCurrentTask() {
            currentTask = null
            instance.startNext()
        }
    }

    /** Waiting tasks by download key. */
    val taskMap = ConcurrentHashMap<String, DownloadTask>()

    /** Download keys of the waiting tasks, in the order they run. */
    val offlineQueue = LinkedBlockingDeque<String>()

    /** Whether the package under [downloadKey] is downloading now or waits to. */
    fun isPackageDownloading(downloadKey: String?): Boolean {
        if (downloadKey.isNullOrEmpty()) {
            return false
        }
        if (taskMap.containsKey(downloadKey)) {
            return true
        }
        return currentTask?.offLineCiku?.downLoadKey == downloadKey
    }

    /**
     * A task's state change: sent to the listeners as a local broadcast (data "package:<package name>",
     * extras status/param1/param2/param3 and the download key). A failed running task is let go and the
     * next waiting one starts.
     */
    fun onTaskStateChanged(
        status: Int, param1: Int, param2: Int, param3: String?,
        packageInfo: PackageInfo?, offLineCiku: OffLineCiku?, task: DownloadTask
    ) {
        WelderexLogApi.info(TAG, "onTaskStateChanged() status=$status param1=$param1 param2=$param2 key=${offLineCiku?.downLoadKey}")
        try {
            val intent = Intent(ACTION_DOWNLOAD_CIKU)
            intent.data = Uri.parse("package:" + (packageInfo?.package_name ?: offLineCiku?.package_name ?: ""))
            intent.putExtra("status", status)
            intent.putExtra("param1", param1)
            intent.putExtra("param2", param2)
            intent.putExtra("param3", param3)
            intent.putExtra("downLoadKey", offLineCiku?.downLoadKey)
            LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(intent)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
        if (status == STATE_ERROR && currentTask === task) {
            clearCurrentTask()
        }
    }

    /** Takes the next waiting task off the queue and starts it, unless one runs already. */
    private fun startNext() {
        if (currentTask != null) {
            return
        }
        while (true) {
            val key = offlineQueue.poll() ?: return
            val task = taskMap.remove(key) ?: continue
            currentTask = task
            task.startDownload(0)
            return
        }
    }
}
