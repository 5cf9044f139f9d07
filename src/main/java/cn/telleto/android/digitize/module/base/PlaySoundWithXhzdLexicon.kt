/*
 * Finds a playable local file for a sound and starts playback by trying sources in order. It first
 * uses the existing file at the path. On free educational devices it next tries built-in audio.
 * Offline, it copies from the swg_xhzd.audio lexicon. Online, it downloads. Each step writes its
 * result into the shared reference, so the next check sees the newest path. The daily count
 * increment at the end runs regardless of outcome.
 */
package cn.telleto.android.digitize.module.base

import cn.telleto.android.digitize.repo.user.UserAuthApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import welderex.hub.AppContextHolder
import welderex.hub.AudioPlaybackListener
import welderex.hub.FileUtils
import welderex.hub.PlayerCommands
import welderex.hub.UrlBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object PlaySoundWithXhzdLexicon {

    internal suspend fun playSoundWithXhzdLexicon(
        scope: CoroutineScope,
        audioFilePath: Ref.ObjectRef<String>,
        viewModel: BaseViewModel,
        listener: AudioPlaybackListener,
        name: String,
        lang: String?,
        needAuth: Boolean,
        uwid: String
    ){
        //教育设备免费版：本地没有音频文件时，先从内置资源中获取
        val isEducationalFree = BooleanArray(1){
            WelderexAppEnvApi.isEducationalDevicesFreeApp()
        }
        // Built-in audio is skipped when a file already exists, so a previously saved copy is
        // played as is.
        if (isEducationalFree[0] && !FileUtils.isFileExists(audioFilePath.element)) {
            audioFilePath.element = scope.async(Dispatchers.IO) { saveBuiltInAudio(name, audioFilePath) }.await()
        }
        if(FileUtils.isFileExists(audioFilePath.element)){ //本地音频文件存在
            PlayerCommands.sendPlayerCommand(viewModel.getAudioPlayer(), audioFilePath.element)
            viewModel.getAudioPlayer().setAudioCallback(listener)
        } else {
            if (!WelderexAppRequestApi.isNetworkAvailable(AppContextHolder.getContext())) {
                //无网络，查询词库内的音频文件
                if (WelderexAppLexiconApi.isLexiconHasInstall("swg_xhzd.audio")){
                    // When the lexicon is not installed the element keeps its old path, which does
                    // not exist, so the failure toast follows.
                    audioFilePath.element = scope.async(Dispatchers.IO) { saveLexiconAudio(name, audioFilePath) }.await()
                }
            } else {
                var audioUrl = name
                // Names already under the audio host prefix are downloaded directly; others get a
                // URL built from lang and name.
                if (!audioUrl.startsWith("https://audio.dictionary.example/audio/")) {
                    audioUrl = UrlBuilder.buildAudioUrl(lang, name)
                }
                //Start download audio to file in another coroutine
                audioFilePath.element = scope.async(Dispatchers.IO) { downloadAudioFile(audioUrl, audioFilePath) }.await()
            }
            // Here the statistic is recorded before the play command, and nothing catches
            // exceptions from these calls.
            if(FileUtils.isFileExists(audioFilePath.element)){
                StatisticBuilder.getDefault().addPrefixedLabel(lang?:"", "app_23_")

                PlayerCommands.sendPlayerCommand(viewModel.getAudioPlayer(), audioFilePath.element)
                viewModel.getAudioPlayer().setAudioCallback(listener)
            } else {
                //下载失败
                WelderexAppUiApi.showToast(R.string.sound_requesting_fail)
            }
        }

        // A null lang contributes an empty suffix to the uwid key.
        if (needAuth) {
            UserAuthApiHolder.getUserAuthApi().incrementDailyCount(
                104,uwid + (lang ?: "")
            )
        }

    }

}
