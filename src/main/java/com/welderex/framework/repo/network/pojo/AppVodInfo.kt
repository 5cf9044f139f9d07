package com.welderex.framework.repo.network.pojo

/**
 * The play authorization of a video (vod): [playauth] for [videoId] when [state] is 1.
 */
class AppVodInfo : AppBaseRequestBean() {
    var videoId: String? = null
    var playauth: String? = null

    fun isVideoValid(): Boolean = state == 1 && !playauth.isNullOrEmpty()
    val isVideoValid: Boolean @JvmName("isVideoValidValue") get() = isVideoValid()
}
