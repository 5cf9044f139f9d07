/*
 * Downloads a package into a pre-sized temporary file with several worker threads, checks the
 * finished file with an XOR checksum and a salted MD5, and reports progress through DownloadApi.
 * startDownload reads saved progress from TaskStore, sizes the temp file to package_size, then
 * starts up to four DownloadRunnable workers on a thread pool, each with its own file handle and a
 * server URL. resumeDownload starts one such worker on a plain Thread. Workers receive this task
 * instance, and slice list changes go through finishSlice and removeSlice under one shared lock.
 * Once stopDownload sets stopped, both start methods and notifyState do nothing.
 */
package welderex.hub

import cn.telleto.android.digitize.pojo.OffLineCiku
import cn.telleto.android.digitize.pojo.PackageInfo
import cn.telleto.android.digitize.pojo.ServerInfo
import cn.telleto.android.digitize.pojo.SliceInfo
import cn.telleto.android.digitize.repo.download.api.DownloadApi
import cn.telleto.android.digitize.repo.io.FileStorageApiHolder
import cn.telleto.android.digitize.repo.tool.StringToolHolder

import com.welderex.log.api.WelderexLogApi

import java.io.File
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.net.ssl.HttpsURLConnection

import kotlin.experimental.and
import kotlin.experimental.xor
import kotlin.math.min

/**
 * 下载任务
 */
@Suppress("PrivatePropertyName", "LocalVariableName", "SpellCheckingInspection")
class DownloadTask {
    companion object {

        private const val TAG = "DownLoadTask"

        /**
         * 得到文件输出流
         */
        fun openTempFile(path: String?): RandomAccessFile? {
            var file: RandomAccessFile? = null
            // Creates the file if it is missing, then opens it read-write. Returns null for a null
            // or empty path or on any logged exception, so callers must check the result.
            if (path == null || path.isEmpty()) {
                return null
            }

            try {
                val rFile = File(path)
                if (!rFile.exists()) {
                    rFile.createNewFile()
                }
                file = RandomAccessFile(File(path), "rw")
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }

            return file
        }

        /**
         * 删除断点记录与临时文件
         */
        fun deleteTempFile(packageInfo: PackageInfo?) {
            // Clears both the saved progress, keyed by package_type and package_name, and the temp
            // file. A null package is ignored.
            if (packageInfo == null)
                return

            val uwid = packageInfo.package_name
            val packageType = packageInfo.package_type
            TaskStore.deleteProgress(packageType, uwid)
            FileStorageApiHolder.delFiles(packageInfo.temppath)
        }


        fun finishSlice(slice: SliceInfo) {
            synchronized("sliceList_lock") {
                // Uses the same string-literal lock as removeSlice, so a status change and a list
                // removal cannot overlap.
                slice.slice_stat = 3
            }
        }
    }

    var packageInfo: PackageInfo? = null
    var offLineCiku: OffLineCiku? = null
    var sliceList: ArrayList<SliceInfo>? = null
    var serverList: List<ServerInfo>? = null
    /**
     * Restored from TaskStore by startDownload or overwritten by resumeDownload before any worker
     * starts.
     */
    var progress: Long = 0
    /*
     * 用户中断
     */
    var stopped: Boolean = false
    var pending: Boolean = false
    /*
     * 下载线程池
     */
    var executor: ExecutorService? = null

    /**
     * 校验文件CRC 与 MD5
     * 返回值：true——校验通过；false——校验失败
     */
    fun verifyFile(file: RandomAccessFile?, check_crc: String?, md5: String?): Boolean {
        // A missing file or empty check string fails at once. A null md5 fails later, because
        // equals with null is false.
        if (file == null || check_crc == null || check_crc.isEmpty()) {
            return false
        }

        try {
            // 结果校验位
            val CRCCheck = StringToolHolder.ttrs2b(check_crc)!!
            // 缓存
            val Buff = ByteArray(10240)
            // 读取长度
            var readLenth = 0
            var nIndex = 0
            // DIC密钥
            val DICCrcKey = "YOUR_MD5_SALT".toByteArray(StandardCharsets.UTF_8)

            // md5签名
            val mdInst = MessageDigest.getInstance("MD5")

            file.seek(0)
            readLenth = file.read(Buff)
            while (readLenth > 0) {
                for (i in 0 until readLenth) {
                    // The and(0xff) masks leave a Byte unchanged, so each step is slot xor byte.
                    // For example, slot 0x5A xor byte 0x5A gives 0.
                    CRCCheck[nIndex % CRCCheck.size] = CRCCheck[nIndex % CRCCheck.size]
                            .and(0xff.toByte())
                            .xor(Buff[i].and(0xff.toByte()))
                            .and(0xff.toByte())

                    // 一轮循环之后需要溢出
                    nIndex++
                }
                // 叠加签名
                mdInst.update(Buff, 0, readLenth)

                readLenth = file.read(Buff)
            }
            // 比较结果
            var nCompare = 0
            // Counts the zero slots. The check passes only when the count equals the array size.
            for (i in CRCCheck.indices) {
                if (CRCCheck[i] == 0.toByte()) {
                    nCompare++
                }
            }
            if (nCompare != CRCCheck.size) {
                WelderexLogApi.info(TAG, "所下载文件crc校验不通过：" + packageInfo!!.package_name)
                return false
            } else {
                // 如果圆形文件校验一致，开始进行MD5编码
                mdInst.update(DICCrcKey)
                val ba = StringToolHolder.ttb2s(mdInst.digest())
                if (!ba.equals(md5, ignoreCase = true)) {
                    WelderexLogApi.info(TAG, "所下载文件md5校验不通过：" + packageInfo!!.package_name)
                    return false
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            return false
        }

        return true
    }

    /**
     * 关闭输出文件
     */
    fun closeFile(file: RandomAccessFile?) {
        if (file == null)
            return

        try {
            file.close()
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }

    }

    /**
     * 开始下载
     */
    fun startDownload(mode: Int) {
        if (stopped)
            return

        try {
            // 线程池
            executor = Executors.newFixedThreadPool(4)

            var netAdr: String?
            val size: Int
            val file: RandomAccessFile
            var packageFile: RandomAccessFile?

            // 先读取断点
            progress = TaskStore.readProgress(packageInfo!!.package_type, packageInfo!!.package_name)

            // 创建temp文件
            file = openTempFile(packageInfo!!.temppath)!!
            // The file is pre-sized so workers can write at any offset. It is closed right away
            // because each worker opens its own handle.
            file.setLength(packageInfo!!.package_size)
            file.close()
            // The worker count is the smallest of the server count, the slice count and four. For
            // example, 6 servers and 2 slices give workers 0 and 1.
            size = min(serverList!!.size, sliceList!!.size)

            // 用4个线程操作文件
            for (i in 0..3) {
                // 取4个地址，交给4个线程下载
                if (i < size) {
                    val server = serverList!![i]
                    netAdr = server.server_url
                    // 得到文件读取句柄
                    packageFile = openTempFile(packageInfo!!.temppath)
                    // A handle opened for an unusable URL is closed here instead of being passed
                    // on.
                    if (netAdr != null && !netAdr.isEmpty() && packageFile != null) {
                        val r = DownloadRunnable(this@DownloadTask)
                        r.mode = mode
                        r.file = packageFile
                        r.serverUrl = netAdr
                        r.threadIndex = i
                        executor!!.execute(r)
                    } else {
                        closeFile(packageFile)
                    }
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            // Any setup exception, including a !! on a null field, is reported as status 6 with
            // zero parameters.
            notifyState(6, 0, 0, null)
        }

    }

    /**
     * 继续断点下载
     */
    fun resumeDownload(progress: Long, server: String?) {
        if (stopped || server == null || server.isEmpty())
            return

        this.progress = progress
        val file = openTempFile(packageInfo!!.temppath)
        if (file != null) {
            val r = DownloadRunnable(this@DownloadTask)
            r.mode = 1
            r.file = file
            r.serverUrl = server
            // Index 99 sets this single worker apart from the pool indexes 0 to 3. It runs on its
            // own Thread rather than on executor.
            r.threadIndex = 99
            Thread(r).start()
        } else {
            notifyState(6, 0, 0, null)
        }
    }

    /*
     *  创建http(s)连接（用于url请求）
     */
    fun openConnection2(path: String?, RANGE: String?): HttpURLConnection? {
        var http: HttpURLConnection? = null

        // Https paths are cast to HttpsURLConnection. A null path goes to the else branch, where
        // URL(null) throws and null is returned. Both branches set the same User-Agent, a
        // 15-second connect timeout and a RANGE header only when one is given. The connection is
        // returned unconnected.
        if (path != null && !path.isEmpty() && path.startsWith("https")) {
            try {
                val urlObj = URL(path)
                val rUrlCon = urlObj.openConnection()
                http = rUrlCon as HttpsURLConnection
                http.setRequestProperty("User-Agent", "Internet Explorer")
                http.connectTimeout = 15000
                if (RANGE != null && RANGE.isNotEmpty()) {
                    http.setRequestProperty("RANGE", RANGE)
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
                return null
            }

        } else {
            try {
                val url = URL(path)
                http = url.openConnection() as HttpURLConnection
                http!!.setRequestProperty("User-Agent", "Internet Explorer")
                http!!.connectTimeout = 15000
                if (RANGE != null && RANGE.isNotEmpty()) {
                    http!!.setRequestProperty("RANGE", RANGE)
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
                return null
            }

        }

        return http
    }


    /**
     * 删除文件并且重命名
     * @param sPath1 要删除的文件路径，也是重命名后的路径
     * @param sPath2 待重命名的文件路径
     */
    fun renameFile(sPath1: String?, sPath2: String?): Boolean {
        // Null, empty or identical paths are rejected. Otherwise sPath1 is deleted first, then
        // sPath2 is renamed onto it, and the result of renameTo is returned.
        if (sPath1 == null || sPath1.isEmpty() || sPath2 == null || sPath2.isEmpty() || sPath1 == sPath2) {
            return false
        }

        FileStorageApiHolder.delFiles(sPath1)
        try {
            return File(sPath2).renameTo(File(sPath1))
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            return false
        }

    }

    /**
     * 去掉slice
     */
    fun removeSlice(slice: SliceInfo) {
        synchronized("sliceList_lock") {
            sliceList!!.remove(slice)
        }
    }

    /**
     * 下载任务状态通知
     */
    fun notifyState(status: Int, param1: Int, param2: Int, param3: String?) {
        // After a stop, no further state changes reach DownloadApi.
        if (stopped)
            return

        DownloadApi.getInstance().onTaskStateChanged(status, param1, param2,
                param3, packageInfo, offLineCiku, this)
    }

    /**
     * 停止下载
     */
    fun stopDownload() {
        stopped = true

        // 中断下载线程
        WelderexLogApi.error(TAG, "stopDownLoad(): isBackgroud=false")
        // shutdown stops new submissions but lets queued and running pool workers finish. The
        // stopped flag is what silences their notifications.
        executor?.shutdown()
    }

}
