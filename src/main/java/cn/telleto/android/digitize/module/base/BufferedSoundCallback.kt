/*
 * Turns audio playback events into UI updates and the end of a suspended wait. onAudioStart and
 * onAudioStop only log and pass the optional AudioImageView to helper functions on the main
 * thread. onAudioEnd and onAudioError first reset the view model's audio timeout to 0, then resume
 * the waiting continuation with the same audioData the callback was built with. Pause does
 * nothing.
 */
package cn.telleto.android.digitize.module.base

import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.widgets.AudioImageView
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppLogTag
import welderex.hub.AudioPlaybackListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 播放缓存音频回调
 */
class BufferedSoundCallback(private val viewModel: BaseViewModel, private val continuation: CancellableContinuation<ByteArray>, val audioData: ByteArray, private val audioImageView: AudioImageView?) : AudioPlaybackListener {
    override fun onAudioStart() {
        WelderexLogApi.info(AppLogTag.getTag(), "听写发音:onAudioStart")
        // The launch runs in viewModelScope on Dispatchers.Main, so the UI helper is dropped once
        // the view model's scope is cancelled.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            playBufferedSoundOnAudioStart(audioImageView)
        }
    }

    override fun onAudioStop() {
        WelderexLogApi.info(AppLogTag.getTag(), "听写发音:onAudioStop")
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            playBufferedSoundOnAudioStop(audioImageView)
        }
    }

    override fun onAudioEnd() {
        viewModel.setAudioTimeout(0)
        // Because of the isActive check, only the first of onAudioEnd or onAudioError resumes the
        // caller. Resuming an already completed continuation a second time would throw.
        if (continuation.isActive) {
            continuation.resume(audioData)
        }
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            playBufferedSoundOnAudioEnd(audioImageView)
        }
        WelderexLogApi.info(AppLogTag.getTag(), "听写发音:onAudioEnd")
    }

    override fun onAudioPause() {
        // 什么都不做
    }

    override fun onAudioError() {
        viewModel.setAudioTimeout(0)
        if (continuation.isActive) {
            continuation.resume(audioData)
        }
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            playBufferedSoundOnAudioError(audioImageView)
        }
        WelderexLogApi.info(AppLogTag.getTag(), "听写发音:onAudioError")
    }
}
