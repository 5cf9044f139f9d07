/*
 * Guards a MediaPlayer that callers assign to player: a seek on an unprepared player is logged
 * instead of thrown, and stop releases the player and clears the field.
 */
package com.welderex.media.player

import android.media.MediaPlayer

import com.welderex.log.api.WelderexLogApi

/**
 * 课程页的音频播放：持有一个系统 MediaPlayer，可跳转、停止。
 */
class AppMediaClient {

    /** 当前的播放器，停止后为 null */
    @JvmField
    var player: MediaPlayer? = null

    /** 跳到 [position]（毫秒） */
    fun seekTo(position: Int) {
        try {
            player?.seekTo(position)
        } catch (e: IllegalStateException) {
            WelderexLogApi.eLog("AppMediaClient->seekTo() not prepared")
        }
    }

    /** 停止并释放播放器 */
    fun stop() {
        player?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                // 尚未准备好
            }
            // Release runs even when stop threw, so the native player is freed whatever state it
            // was in.
            it.release()
        }
        player = null
    }
}
