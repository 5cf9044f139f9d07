/*
 * Gets the byte data for each audio URL of a dictation item, from the local resource store or else
 * by download. It then plays each buffer a set number of times, in order, through a flow kept in
 * collectFlow, and reports the result through finishCallback.
 */
package cn.telleto.android.digitize.module.dictation.vm

import cn.telleto.android.digitize.module.base.playBufferdSound
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.repo.network.NetworkRequests
import cn.telleto.android.digitize.widgets.AudioImageView
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppDbHelper
import welderex.hub.AppLogTag
import welderex.hub.ConcatUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

/**
 * 前置处理要播放的词组音频
 */
internal suspend fun DictationWrongWordsViewModel.playDictationAudioList(
    scope: CoroutineScope,
    detailInfo: DictationDetailInfo,
    bufferList: MutableList<ByteArray>,
    playTimes: Int,
    soundImageView: AudioImageView?,
    finishCallback: (Boolean) -> Unit
) {
    var i = 0
    detailInfo.audioUrlList.let { list ->
        for (url in list) {
            // Cached data is keyed by user id and URL; a miss downloads the data and stores it.
            var bytes = AppDbHelper.getResourceBytes(userId.toString(), url)
            if (bytes == null) {
                bytes = NetworkRequests.downloadFileBytes(url)
                //保存数据流
                AppDbHelper.saveResourceData(userId.toString(), url, bytes)
            }
            // Only non-null data is buffered, and entries already in bufferList play before these.
            bytes?.let{bufferList.add(it)}
        }
    }
    collectFlow = bufferList.asFlow()
        .onEach { bytes ->
                repeat(playTimes) { index ->
                    if (scope.isActive) {
                        ConcatUtils.logWithIndex("听写发音:onEach->", index, WelderexLogApi, AppLogTag.getTag())
                        playBufferdSound(bytes, soundImageView)
                        delay(600L)
                    }
                }
        }
        .onCompletion { cause ->
                if (cause == null || cause is CancellationException) finishCallback(true)
            }
        .catch {
                finishCallback(false)//广播播放失败
                soundImageView?.stopSoundAnimation()
            }
    collectFlow?.collect { i++ }
}
