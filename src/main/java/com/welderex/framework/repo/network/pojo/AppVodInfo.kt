package com.welderex.framework.repo.network.pojo

/**
 * The play authorization of a video (vod): [playauth] for [videoId] when [state] is 1, the
 * player's [region] and the video's [videometa].
 */
class AppVodInfo : AppBaseRequestBean() {
    var videoId: String? = null
    var playauth: String? = null
    var region: String? = null
    var videometa: VideoMeta? = null

    /** What the video service says about the video. */
    class VideoMeta {
        var videoId: String? = null
        var title: String? = null
        var coverURL: String? = null
        /** Seconds. */
        var duration: Float? = null
        var status: String? = null
    }

    fun isVideoValid(): Boolean = state == 1 && !playauth.isNullOrEmpty()
    val isVideoValid: Boolean @JvmName("isVideoValidValue") get() = isVideoValid()
}
