/*
 * Adapts a Boolean playback callback to a suspended coroutine. It logs the entry's word, then
 * resumes the continuation with true, or with a Throwable when the result is false. The isActive
 * check ignores calls that arrive after the continuation was resumed or cancelled.
 */
package cn.telleto.android.digitize.module.dictation.vm

import LogValueHelper
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppLogTag
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class PlayDictationSoundCallback constructor(private val detailInfo: DictationDetailInfo,private val continuation: CancellableContinuation<Boolean>): (Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
        LogValueHelper.logValue("playDictationSound:", detailInfo.word, WelderexLogApi, AppLogTag.tag())
        if (continuation.isActive){
            if (p1) continuation.resume(p1) else continuation.resumeWithException(Throwable())
        }
    }
}
