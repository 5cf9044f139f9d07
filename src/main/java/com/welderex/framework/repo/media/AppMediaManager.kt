package com.welderex.framework.repo.media

import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.repo.media.pojo.AppMediaInfo

/**
 * Where media files are kept, and the callback of the view showing the playing item.
 */
class AppMediaManager {
    /** The view callback of the playing item (set by the floating play view's presenter). */
    var mediaCallback: Any? = null

    companion object {
        @JvmField
        var instance: AppMediaManager? = null

        /** Local file of [info]: its own path, else media/<dtype>_<mediaId>. */
        @JvmStatic
        fun getPlayFilePath(info: AppMediaInfo?): String? {
            info ?: return null
            if (!info.path.isNullOrEmpty()) return info.path
            return WelderexAppFileApi.getFileStoragePath("media/") + "${info.dtype}_${info.mediaId}"
        }
    }
}
