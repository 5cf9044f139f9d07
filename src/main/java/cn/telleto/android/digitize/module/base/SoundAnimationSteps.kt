package cn.telleto.android.digitize.module.base

import androidx.lifecycle.MutableLiveData
import cn.telleto.android.digitize.widgets.AudioImageView
import kotlin.jvm.internal.Ref

/**
 * Steps of the buffered and recorded sound callbacks: the speaker icon animates while the audio
 * plays, and a recording reports its play position while it runs.
 */
internal fun playBufferedSoundOnAudioStart(audioImageView: AudioImageView?) {
    audioImageView?.startSoundAnimation()
}

internal fun playBufferedSoundOnAudioStop(audioImageView: AudioImageView?) {
    audioImageView?.stopSoundAnimation()
}

internal fun playBufferedSoundOnAudioEnd(audioImageView: AudioImageView?) {
    audioImageView?.stopSoundAnimation()
}

internal fun playBufferedSoundOnAudioError(audioImageView: AudioImageView?) {
    audioImageView?.stopSoundAnimation()
}

/**
 * Posts the play position to liveData every 100 ms until playingFlag turns false.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun playRecordSoundOnAudioStart(
    playingFlag: Ref.BooleanRef,
    liveData: MutableLiveData<*>,
    viewModel: BaseViewModel
) {
    viewModel.updateProgressWhilePlaying(playingFlag, liveData as MutableLiveData<Int>)
}
