package com.welderex.framework.repo.media

import com.welderex.framework.repo.media.pojo.AppMediaInfo

/**
 * The app-wide media state: play mode, item playing, whether it plays, and the view showing it.
 */
class MediaHolder {
    @JvmField
    var playMode: AppMediaPlayMode = AppMediaPlayMode.MEDIA_PLAY_MODE_NORMAL

    @JvmField
    var mediaInfo: AppMediaInfo? = null

    @JvmField
    var isPlaying: Boolean = false

    @JvmField
    var videoViewDelegate: MediaViewDelegate? = null

    companion object {
        @JvmField
        var instance: MediaHolder? = null

        @JvmStatic
        fun obtain(): MediaHolder =
            instance ?: synchronized(MediaHolder::class.java) {
                instance ?: MediaHolder().also { instance = it }
            }
    }
}
