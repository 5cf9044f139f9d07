package com.welderex.framework.api

import android.graphics.Bitmap
import com.welderex.framework.base.AppBaseApplication
import com.welderex.log.api.WelderexLogApi
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Files of the app: its storage folder (files dir), records, caches, assets.
 */
class WelderexAppFileApi {
    companion object {
        private const val TAG = "WelderexAppFileApi"

        private fun filesRoot(): File = AppBaseApplication.application.filesDir

        /** Absolute folder path (ending in "/") of [subPath] under the app's storage; created. */
        @JvmStatic
        fun getFileStoragePath(subPath: String?): String {
            val dir = File(filesRoot(), subPath ?: "")
            if (!dir.exists()) dir.mkdirs()
            val path = dir.absolutePath
            return if (path.endsWith("/")) path else "$path/"
        }

        /** Where the user's own recording of word [uwid] is kept. */
        @JvmStatic
        fun getAudioRecordPath(uwid: String?): String = getFileStoragePath("record/") + (uwid ?: "record") + ".wav"

        /** Where the recording of the pronunciation test of word [uwid] is kept. */
        @JvmStatic
        fun getEvaluateRecordPath(uwid: String?): String = getFileStoragePath("evaluate/") + (uwid ?: "evaluate") + ".wav"

        /** Cache file for the audio at [url] (named by its MD5). */
        @JvmStatic
        fun getAudioCachePath(url: String?): String? {
            if (url.isNullOrEmpty()) return null
            val ext = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "mp3").take(4)
            return AppBaseApplication.application.cacheDir.absolutePath + "/audio/" +
                WelderexAppStringApi.getMD5String(url) + "." + ext
        }

        /** Folder of data pre-installed on educational devices for [tag]; none here, so null. */
        @JvmStatic
        fun getEducationalDevicesPreBuildInDataPath(tag: String?): String? = null

        @JvmStatic
        fun isFileExist(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

        /** Deletes a file or a whole folder; true when nothing is left. */
        @JvmStatic
        fun deleteFileOrDir(path: String?): Boolean {
            if (path.isNullOrEmpty()) return false
            val f = File(path)
            return !f.exists() || f.deleteRecursively()
        }

        /** Writes [data] to [path]; the path, or null on failure. */
        @JvmStatic
        fun saveFile(path: String?, data: ByteArray?): String? {
            if (path.isNullOrEmpty() || data == null) return null
            return try {
                val f = File(path)
                f.parentFile?.mkdirs()
                f.writeBytes(data)
                path
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
                null
            }
        }

        @JvmStatic
        fun getAssetFileBytes(name: String?): ByteArray? {
            if (name.isNullOrEmpty()) return null
            return try {
                AppBaseApplication.application.assets.open(name).use { it.readBytes() }
            } catch (e: Exception) {
                WelderexLogApi.wLog("$TAG->getAssetFileBytes() no asset $name")
                null
            }
        }

        @JvmStatic
        fun getAssetFileText(name: String?): String? = getAssetFileBytes(name)?.toString(Charsets.UTF_8)

        /** [bitmap] compressed to [format]; [recycle] frees the bitmap afterwards. */
        @JvmStatic
        fun getBitmapBytes(bitmap: Bitmap?, format: Bitmap.CompressFormat, recycle: Boolean): ByteArray? {
            bitmap ?: return null
            return try {
                ByteArrayOutputStream().use { out ->
                    bitmap.compress(format, 90, out)
                    out.toByteArray()
                }
            } finally {
                if (recycle && !bitmap.isRecycled) bitmap.recycle()
            }
        }
    }
}
