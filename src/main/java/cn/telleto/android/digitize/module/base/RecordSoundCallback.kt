/*
 * Drives a shared Ref.BooleanRef playing flag and the optional AudioImageView animation from
 * playback events. onAudioStart sets the flag true, starts the animation and launches
 * playRecordSoundOnAudioStart with the flag, LiveData and view model. Stop, end, pause and error
 * all clear the flag and stop the animation the same way.
 */
package cn.telleto.android.digitize.module.base

import androidx.lifecycle.MutableLiveData
import cn.telleto.android.digitize.widgets.AudioImageView
import welderex.hub.AudioPlaybackListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 录音播放监听器
 */
class RecordSoundCallback(
        private val playingFlag: Ref.BooleanRef,
        private val audioImageView: AudioImageView?,
        private val scope: CoroutineScope?,
        private val liveData: MutableLiveData<*>,
        private val viewModel: BaseViewModel
) : AudioPlaybackListener {
    override fun onAudioStart() {
        playingFlag.element = true
        audioImageView?.startSoundAnimation()
        // With a null scope the start helper is skipped, while the flag and animation still
        // change.
        scope?.launch {
            playRecordSoundOnAudioStart(playingFlag, liveData, viewModel)
        }
    }

    override fun onAudioStop() {
        playingFlag.element = false
        audioImageView?.stopSoundAnimation()
    }

    override fun onAudioEnd() {
        playingFlag.element = false
        audioImageView?.stopSoundAnimation()
    }

    override fun onAudioPause() {
        playingFlag.element = false
        audioImageView?.stopSoundAnimation()
    }

    override fun onAudioError() {
        playingFlag.element = false
        audioImageView?.stopSoundAnimation()
    }
}
