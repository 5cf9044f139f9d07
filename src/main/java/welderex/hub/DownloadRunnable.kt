package welderex.hub

import cn.telleto.android.digitize.pojo.SliceInfo
import com.welderex.log.api.WelderexLogApi
import java.io.RandomAccessFile
import java.util.Collections
import java.util.WeakHashMap

/**
 * One download thread of a DownloadTask. Mode 0 takes the package's waiting slices one after
 * another and fetches each byte range from [serverUrl] into its place in the temp file; mode 1
 * resumes a whole-file download from the task's progress. The thread that sees the last slice done
 * checks the file (CRC and MD5), moves it to the package path and reports the task finished.
 * States sent to DownloadApi: 1 progress (param1 = percent), 4 done, 6 failed.
 */
class DownloadRunnable(private val task: DownloadTask) : Runnable {

    @JvmField
    var mode: Int = 0

    @JvmField
    var file: RandomAccessFile? = null

    @JvmField
    var serverUrl: String? = null

    @JvmField
    var threadIndex: Int = 0

    override fun run() {
        try {
            if (mode == 1) {
                resume()
            } else {
                while (!task.stopped) {
                    val slice = nextSlice() ?: break
                    if (!fetchSlice(slice)) {
                        return
                    }
                }
                if (!task.stopped && claimFinish()) {
                    finish()
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            task.notifyState(STATE_ERROR, 0, 0, null)
        } finally {
            task.closeFile(file)
        }
    }

    /** The next slice nobody fetches yet, marked as taken (state 1). */
    private fun nextSlice(): SliceInfo? {
        synchronized("sliceList_lock") {
            val slice = task.sliceList?.firstOrNull { it.slice_stat == 0 } ?: return null
            slice.slice_stat = 1
            return slice
        }
    }

    private fun allSlicesDone(): Boolean {
        synchronized("sliceList_lock") {
            return task.sliceList?.all { it.slice_stat == 3 } ?: true
        }
    }

    /** True for only one thread of the task once every slice is done. */
    private fun claimFinish(): Boolean {
        synchronized("sliceList_lock") {
            return allSlicesDone() && finishedTasks.add(task)
        }
    }

    /** Fetches the rest of [slice]; false when the task must stop (it then reported the failure). */
    private fun fetchSlice(slice: SliceInfo): Boolean {
        val start = slice.slice_pos + slice.slice_complete_size
        val end = slice.slice_pos + slice.slice_size - 1
        val connection = task.openConnection2(serverUrl, "bytes=$start-$end")
        try {
            if (connection == null || connection.responseCode / 100 != 2) {
                throw IllegalStateException("slice ${slice.slice_id} http ${connection?.responseCode}")
            }
            val out = file ?: return false
            out.seek(start)
            connection.inputStream.use { input ->
                val buffer = ByteArray(10240)
                while (!task.stopped) {
                    val read = input.read(buffer)
                    if (read <= 0) break
                    out.write(buffer, 0, read)
                    slice.slice_complete_size += read
                    addProgress(read.toLong())
                }
            }
            if (slice.slice_complete_size >= slice.slice_size) {
                DownloadTask.finishSlice(slice)
            } else {
                synchronized("sliceList_lock") { slice.slice_stat = 0 }
            }
            return true
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            synchronized("sliceList_lock") {
                slice.exception_count++
                slice.slice_stat = 0
            }
            // A slice that keeps failing ends the task.
            if (slice.exception_count > MAX_RETRY) {
                task.notifyState(STATE_ERROR, 0, 0, null)
                return false
            }
            return true
        } finally {
            connection?.disconnect()
        }
    }

    /** Mode 1: the whole file from the task's progress on. */
    private fun resume() {
        val connection = task.openConnection2(serverUrl, "bytes=${task.progress}-")
        try {
            if (connection == null || connection.responseCode / 100 != 2) {
                task.notifyState(STATE_ERROR, 0, 0, null)
                return
            }
            val out = file ?: return
            out.seek(task.progress)
            connection.inputStream.use { input ->
                val buffer = ByteArray(10240)
                while (!task.stopped) {
                    val read = input.read(buffer)
                    if (read <= 0) break
                    out.write(buffer, 0, read)
                    addProgress(read.toLong())
                }
            }
            if (!task.stopped) {
                finish()
            }
        } finally {
            connection?.disconnect()
        }
    }

    private fun addProgress(bytes: Long) {
        val size = task.packageInfo?.package_size ?: 0L
        val percent = synchronized(task) {
            val before = if (size > 0) (task.progress * 100 / size).toInt() else 0
            task.progress += bytes
            val after = if (size > 0) (task.progress * 100 / size).toInt() else 0
            if (after != before) after else -1
        }
        if (percent >= 0) {
            task.notifyState(STATE_PROGRESS, percent, 0, null)
        }
    }

    /** Checks the finished temp file and moves it to the package path. */
    private fun finish() {
        val info = task.packageInfo ?: return
        val temp = DownloadTask.openTempFile(info.temppath)
        val valid = task.verifyFile(temp, info.package_crc, info.package_md5)
        task.closeFile(temp)
        if (!valid) {
            DownloadTask.deleteTempFile(info)
            task.notifyState(STATE_ERROR, 0, 0, null)
            return
        }
        val target = task.offLineCiku?.packagePath
        if (target.isNullOrEmpty() || !task.renameFile(target, info.temppath)) {
            task.notifyState(STATE_ERROR, 0, 0, null)
            return
        }
        task.notifyState(STATE_DONE, 100, 0, target)
    }

    private companion object {
        const val TAG = "DownloadRunnable"
        const val STATE_PROGRESS = 1
        const val STATE_DONE = 4
        const val STATE_ERROR = 6
        const val MAX_RETRY = 3
        val finishedTasks: MutableSet<DownloadTask> = Collections.newSetFromMap(WeakHashMap<DownloadTask, Boolean>())
    }
}
