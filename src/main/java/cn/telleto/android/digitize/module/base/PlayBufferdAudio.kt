/*
 * Plays raw audio bytes by first saving them to an mp3 file under the audio storage folder, then
 * giving that path to the view model's audio player. Failures go to the listener: onAudioError
 * when saving gives no path, and onAudioEnd when anything throws, including the casts to
 * AppAudioPlayer. playBufferdSound turns this into a suspending call, and BufferedSoundCallback
 * resumes its continuation.
 */
package cn.telleto.android.digitize.module.base

import com.welderex.asr.dao.player.AppAudioPlayer
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AudioPlaybackListener
import cn.telleto.android.digitize.widgets.AudioImageView
import kotlinx.coroutines.suspendCancellableCoroutine

internal fun BaseViewModel.playBufferdAudio(buffer: ByteArray, audioCallback: AudioPlaybackListener){
    runCatching {
        val filePath = WelderexAppFileApi.saveFile(WelderexAppFileApi.getFileStoragePath("audio/") + "2b248c8123292f10b9c.mp3", buffer)
        if (filePath?.isNotEmpty()==true){
            (audioPlayer as AppAudioPlayer).setAudioCallback(audioCallback)

            (audioPlayer as AppAudioPlayer).playAudio2(3, filePath)
        }else{
            audioCallback.onAudioError()
        }
    }.getOrElse {
        WelderexLogApi.error(BaseViewModel.TAG, it.message)
        audioCallback.onAudioEnd()
    }
}

/**
 * Plays [buffer] and suspends until it ends (or fails); the speaker icon, when given, animates
 * meanwhile. Answers the same bytes.
 */
suspend fun BaseViewModel.playBufferdSound(buffer: ByteArray, audioImageView: AudioImageView?): ByteArray =
    suspendCancellableCoroutine { continuation ->
        playBufferdAudio(buffer, BufferedSoundCallback(this, continuation, buffer, audioImageView))
    }
