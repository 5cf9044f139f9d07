/*
 * Posts the player's position to the LiveData every 100 ms while the shared flag stays true; other
 * code must clear the flag to end the loop.
 */
package cn.telleto.android.digitize.module.base

import androidx.lifecycle.MutableLiveData
import com.welderex.asr.dao.player.DaoAppAudioPlayer
import com.welderex.log.api.WelderexLogApi
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * 定期更新播放进度
 *
 * 根据音频播放状态（playing），周期性地更新播放进度（progressCallback）
 * 通过音频播放器（DaoAppAudioPlayer）获取当前播放位置
 * 使用协程（delay）实现每 100 毫秒获取一次播放进度
 *
 */
suspend fun BaseViewModel.updateProgressWhilePlaying(playing: Ref.BooleanRef, progressCallback: MutableLiveData<Int>) {
    if (!playing.element) return

    delay(100)
    while (true) {
        val position = try {
            (audioPlayer as DaoAppAudioPlayer).mediaPlayer.currentPosition
        }
        catch (e: Exception) {
            WelderexLogApi.exception("DaoAppAudioPlayer", e)
            // A failed read, such as a failed cast, is logged and posted as 0.
            0
        }
        progressCallback.postValue(position)
        // The flag is checked after posting, so one last position is still sent.
        if (!playing.element) break

        delay(100)
    }
}
