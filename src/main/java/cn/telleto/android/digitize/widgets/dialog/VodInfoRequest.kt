package cn.telleto.android.digitize.widgets.dialog

import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.repo.network.pojo.AppVodInfo

/**
 * 获取视频播放信息
 *
 * @param dtype 视频 dtype
 * @param uwid  视频 UWID
 * @param videoId 视频 ID
 */
internal class VodInfoRequest(
    private val dtype: String,
    private val uwid: String,
    private val videoId: String
) {
    /**
     * Suspends on the network call. PlayVideoTask runs it on Dispatchers.IO.
     */
    suspend fun load(): AppVodInfo {
        // The second argument is a fixed value on every request.
        return WelderexAppRequestApi.vodInfo(dtype, "5410816", uwid, videoId)
    }
}
