/*
 * Loads the playback info for one video and starts it in the dialog's player. A loading indicator
 * is shown, the info request runs on the IO dispatcher and is awaited, and then the cover and
 * stream are set on the player fragment.
 */
package cn.telleto.android.digitize.widgets.dialog

import cn.telleto.android.digitize.swg_xhzd_21003.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class PlayVideoTask(
        private val dialog: VideoPlayerDialog,
        private val dtype: String,
        private val uwid: String,
        private val videoId: String
) {
    suspend fun run(scope: CoroutineScope) {
        dialog.showLoading(R.string.video_loading, true)
        val videoVodInfo = scope.async(Dispatchers.IO) {
            // 连接服务器获取视频相关信息
            VodInfoRequest(dtype, uwid, videoId).load()
        }.await()
        // An invalid result starts nothing, but hideLoading still runs. If load throws, await
        // rethrows, so hideLoading is skipped and the indicator stays.
        if (videoVodInfo.isVideoValid) {
            // 更新视频封面
            dialog.playerFragment?.setCover(videoVodInfo.videometa?.coverURL)
            // 设置PlayAuth，开始拉视频流数据
            dialog.playerFragment?.startPlay(
                videoVodInfo.videometa?.videoId,
                videoVodInfo.videometa?.title,
                videoVodInfo.playauth,
                videoVodInfo.region
            )
        }
        dialog.hideLoading()
    }
}
