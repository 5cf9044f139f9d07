/*
 * Plays one entry's clips. After an optional delay it reads each clip's bytes from the local
 * store, downloading and saving any that are missing, and appends them to bufferList. It then
 * builds audioFlow to play every buffer playTimes times and collects it; finishCallback reports
 * false if playback throws and true otherwise.
 */
package cn.telleto.android.digitize.module.dictation.vm

import cn.telleto.android.digitize.module.base.playBufferdSound
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.widgets.AudioImageView
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppDbHelper
import welderex.hub.AppLogTag
import welderex.hub.HubHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

/**
 * 播放听写音频
 */
internal suspend fun DictationPlayViewModel.playDictationAudioList(scope: CoroutineScope, startDelay: Long, detailInfo: DictationDetailInfo, bufferList: MutableList<ByteArray>, playTimes: Int, soundImageView: AudioImageView? = null, finishCallback: (Boolean) -> Unit) {
    val playIndex = Ref.IntRef()
    var playFailed = false
    if (startDelay > 0L) {
        delay(startDelay)
    }
    detailInfo.apply{
        audioUrlList.forEach { it.apply{
            //查找数据库数据
            var data = AppDbHelper.getResourceBytes(productId.toString(), it)
            if (data == null) {
                //没有数据网络请求
                data = RequestApiHolder.api.downloadFileBytes(it)
                AppDbHelper.saveResourceData(productId.toString(), it, data)
            }
            // bufferList belongs to the caller and is not cleared here, so buffers already in it
            // are played as well.
            data?.let { resourceData -> bufferList.add(resourceData) }
        } }
    }
    audioFlow = bufferList.asFlow().onEach {
        // Example: two clips with playTimes 2 give four plays with a 3000 ms pause after each;
        // with playTimes 1 the pause is 600 ms.
        repeat(playTimes){ index ->
            if (scope.isActive) {
                HubHelper.logCount("听写发音:onEach->", index, WelderexLogApi, AppLogTag.tag())
                playBufferdSound(it, soundImageView)
                if (playTimes > 1) {
                    delay(3000L)
                } else {
                    delay(600)
                }
            }
        }
    }.catch {
        WelderexLogApi.error(AppLogTag.tag(), "听写发音:catch")
        playFailed = true
        finishCallback(false)
        soundImageView?.stopSoundAnimation()
    }.onCompletion {
        if (!playFailed) {
            finishCallback(true)
        }
    }
    // counts the clips played
    audioFlow?.collect { playIndex.element++ }
}
