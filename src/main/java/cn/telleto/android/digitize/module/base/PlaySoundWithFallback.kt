/*
 * Plays a pronunciation audio file and fetches it first when it is missing from disk. On
 * educational-device free builds a missing file is first pulled from the pre-built lexicon, and a
 * file already on disk plays at once. Otherwise the file is downloaded when the network is up, or
 * taken from an installed audio lexicon when offline, and then it is played or a failure toast is
 * shown. File work runs on Dispatchers.IO and is awaited, so the caller suspends until it
 * finishes.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.repo.io.FileStorageApiHolder
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.asr.dao.player.AppAudioPlayer
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.framework.repo.io.api.LexiconIoApi
import welderex.hub.AudioPlaybackListener
import welderex.hub.PlayerCommands
import welderex.hub.StatisticContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun BaseViewModel.playSoundWithFallback(
    coroutineScope: CoroutineScope,
    audioFilePath: String?,
    audioPlayListener: AudioPlaybackListener,
    name: String?,
    audioUrl: String?
) {
    // targetFile keeps the original path because savePath is reassigned to whatever the save and
    // download calls return.
    val targetFile = audioFilePath
    var savePath = targetFile

    if (WelderexAppEnvApi.isEducationalDevicesFreeApp()) {
        if (!FileStorageApiHolder.isFileExists(savePath)) {
            // The lexicon key drops the directory and the .mp3 extension, so the name "x/hao3.mp3"
            // becomes "hao3". A name with no "/" keeps its start, because lastIndexOf gives -1 and
            // the substring begins at 0.
            savePath = coroutineScope.async(
                Dispatchers.IO,
                block = {
                    // Extract the audio from the pre-built lexicon shipped with the device
                    val assetPath = WelderexAppFileApi.getEducationalDevicesPreBuildInDataPath("swg_xhzd.audio")
                    val lexicon = LexiconIoApi.loadDict("swg_xhzd.audio", assetPath)
                    val audioByte = lexicon?.getFileBytes(
                        name?.substring(name.lastIndexOf("/") + 1)?.replace(".mp3", ""))
                    FileStorageApiHolder.saveToFile(targetFile, audioByte)
                }
            ).await()
        }
    }

    // On both play paths the callback is set before the play command. Returning here skips the
    // network and lexicon steps.
    if (FileStorageApiHolder.isFileExists(savePath)) {
        (getAudioPlayer() as AppAudioPlayer).setAudioCallback(audioPlayListener)
        PlayerCommands.sendPlayerCommand(getAudioPlayer(), savePath)
        StatisticBuilder.addOpEvent(StatisticContextHolder.getInstance(), "", "app_23_")
        return
    }

    if (WelderexAppRequestApi.isNetworkAvailable(BaseApplication.instance)) {
        savePath = coroutineScope.async(Dispatchers.IO, block = {
                RequestApiHolder.api.downloadFile(audioUrl, savePath)
            }
        )
            .await()
    } else {
        if (WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.audio")) {
            // This branch looks up the full name, unlike the stripped key used with the pre-built
            // lexicon.
            savePath = coroutineScope.async(Dispatchers.IO, block = {
                    FileStorageApiHolder.saveToFile(savePath,
                        ResourceBuilder.getDictByType(".audio")?.getFileBytes(name))
                }
            ).await()
        }
    }

    // savePath now holds what the download or save call returned, so this check decides between
    // playing the file and showing the failure toast.
    if (FileStorageApiHolder.isFileExists(savePath)) {
        (getAudioPlayer() as AppAudioPlayer).setAudioCallback(audioPlayListener)
        PlayerCommands.sendPlayerCommand(getAudioPlayer(), savePath)
        StatisticBuilder.addOpEvent(StatisticContextHolder.getInstance(), "", "app_23_")
    } else {
        WelderexAppUiApi.showToast(R.string.sound_requesting_fail)
    }
}
