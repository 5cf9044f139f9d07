/*
 * Stops the view's sound animation when playback stops; null is ignored.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.widgets.AudioImageView

/**
 * 音频停止播放时的处理逻辑
 */
fun onAudioStop(soundImageView: AudioImageView?) {
    soundImageView?.stopSoundAnimation()
}
