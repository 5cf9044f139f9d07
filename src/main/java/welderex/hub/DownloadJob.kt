package welderex.hub

import cn.telleto.android.digitize.pojo.PackageInfo

/**
 * Cancels a package's download for good: its resume record and its temp file are deleted (the
 * running task itself is stopped by its owner).
 */
object DownloadJob {
    @JvmStatic
    fun cancelPackage(packageInfo: PackageInfo?) {
        DownloadTask.deleteTempFile(packageInfo)
    }
}
