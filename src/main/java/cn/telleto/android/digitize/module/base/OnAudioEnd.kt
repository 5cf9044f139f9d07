/*
 * Stops the view's sound animation when audio ends; null is ignored.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.widgets.AudioImageView

/**
 * 音频结束时的处理逻辑
 */
fun onAudioEnd(soundImageView: AudioImageView?) {
    soundImageView?.stopSoundAnimation()
}
