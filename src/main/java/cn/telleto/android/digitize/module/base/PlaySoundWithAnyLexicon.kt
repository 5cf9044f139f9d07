/*
 * Finds a playable local file for a sound and starts playback by trying sources in turn. It first
 * uses a file already at the path. On free educational devices it next tries built-in audio. After
 * that it uses an installed audio lexicon when offline, or a download when online. Each source
 * gets the shared audioFilePath reference and its result replaces the element, so each later
 * existence check reads the newest path. The play command always precedes attaching the listener
 * to the view model's player.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.repo.user.UserAuthApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.FileUtils
import welderex.hub.AudioPlaybackListener
import welderex.hub.PlayerCommands
import welderex.hub.UrlBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object PlaySoundWithAnyLexicon{

    internal suspend fun playSoundWithAnyLexicon(
        scope:CoroutineScope,
        audioFilePath: Ref.ObjectRef<String>,
        viewModel:BaseViewModel,
        listener: AudioPlaybackListener,
        name: String,
        lang: String?,
        needAuth: Boolean,
        uwid: String
    ){
        //教育设备免费版：本地没有音频文件时，先从内置资源中获取
        val isEducationalFree = BooleanArray(1){ WelderexAppEnvApi.isEducationalDevicesFreeApp() }

        // Built-in audio is only fetched when nothing exists at the path yet, so a file saved by
        // an earlier call is reused.
        if (isEducationalFree[0]  && !FileUtils.isFileExists(audioFilePath.element)) {
            audioFilePath.element = scope.async(Dispatchers.IO){ saveBuiltInAudio(name, audioFilePath) }.await()
        }
        if(FileUtils.isFileExists(audioFilePath.element)){ //本地音频文件存在
            PlayerCommands.sendPlayerCommand(viewModel.getAudioPlayer(), audioFilePath.element)
            viewModel.getAudioPlayer().setAudioCallback(listener)
        } else {
            // Only reached when no local file exists after the built-in step.
            if (!WelderexAppRequestApi.isNetworkAvailable(AppContextHolder.getContext())) {
                //无网络，尝试从词库的音频离线包中获取
                if (WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.audio")
                    || WelderexAppLexiconApi.isLexiconHasInstall("swg_xdhycd.audio")){
                    // takeIf keeps the current path only when readLexiconAudio reports success;
                    // otherwise the element becomes null, the existence check below fails and the
                    // failure toast is shown.
                    audioFilePath.element = scope.async(Dispatchers.IO) { audioFilePath.element.takeIf { viewModel.readLexiconAudio(name, audioFilePath) } }.await()
                }
            } else {
                //有网络，从服务器获取
                var audioUrl = name
                // A name that already starts with the audio host prefix is used as the URL; any
                // other name is built into a URL from lang and name.
                if (!audioUrl.startsWith("https://audio.dictionary.example/audio/")) {
                    audioUrl = UrlBuilder.buildAudioUrl(lang, name)
                }
                //Start download audio to file in another coroutine
                audioFilePath.element = scope.async(Dispatchers.IO){ downloadAudioFile(audioUrl, audioFilePath)  }.await()
            }
            // Exceptions from the existence check, playback or statistics are logged under the
            // view model tag instead of propagating.
            try {
                if(FileUtils.isFileExists(audioFilePath.element)){
                    PlayerCommands.sendPlayerCommand(viewModel.getAudioPlayer(), audioFilePath.element)
                    viewModel.getAudioPlayer().setAudioCallback(listener)

                    // A null lang is recorded as an empty label.
                    StatisticBuilder.getDefault().addPrefixedLabel(lang ?: "", "app_23_")
                } else {
                    //下载失败或获取失败
                    WelderexAppUiApi.showToast(R.string.sound_requesting_fail)
                }
            } catch (e: Exception) {
                WelderexLogApi.error(BaseViewModel.TAG, e.message)
            }
        }

        // Runs whether or not playback succeeded; a null lang appends nothing to uwid, so the key
        // is uwid alone.
        if (needAuth) {
            UserAuthApiHolder.getUserAuthApi().incrementDailyCount(
                104, uwid + (lang ?: "")
            )
        }

    }

}
