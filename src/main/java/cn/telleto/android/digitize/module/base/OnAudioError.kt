/*
 * Stops the view's sound animation on a playback error; null is ignored.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.widgets.AudioImageView

/**
 * 音频播放错误时的处理逻辑
 */
fun onAudioError(soundImageView: AudioImageView?) {
    soundImageView?.stopSoundAnimation()
}
