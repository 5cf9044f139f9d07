/*
 * Counts each byte array the flow emits into the shared counter and logs the running total; the
 * arrays' contents are never read.
 */
package welderex.hub

import cn.telleto.android.digitize.module.base.BaseViewModel

import com.welderex.log.api.WelderexLogApi

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class AudioChunkCollector(val counter: Ref.IntRef, val classfiactionCode: Int) : FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        // Both branches increment and log in the same way, so classfiactionCode does not change
        // the result: three emitted chunks raise counter.element by three.
        when (classfiactionCode) {
            0 -> {
                counter.element++
                LogHelper.logCount("playDictationAudioList：", counter.element, WelderexLogApi, BaseViewModel.TAG)
            }
            else -> {
                counter.element++
                LogHelper.logCount("playDictationAudioList：", counter.element, WelderexLogApi, BaseViewModel.TAG)
            }
        }

    }

}
