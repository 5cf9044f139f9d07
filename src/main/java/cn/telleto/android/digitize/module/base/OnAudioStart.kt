/*
 * Starts the view's sound animation when playback begins; null does nothing.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.widgets.AudioImageView

/**
 * 音频开始播放时的处理逻辑
 */
fun onAudioStart(soundImageView: AudioImageView?) {
    soundImageView?.startSoundAnimation()
}
