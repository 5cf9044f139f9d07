package welderex.hub

import android.os.Bundle
import com.huawei.hiai.asr.AsrListener
import com.welderex.log.api.WelderexLogApi

/**
 * Listener given to the Huawei speech recogniser when it is initialised: it only records the
 * engine's events in the log (results are delivered to the listener of each recognition).
 */
class AsrEventListener : AsrListener {
    private val tag = "AsrEventListener"

    override fun onInit(params: Bundle?) {
        WelderexLogApi.info(tag, "onInit() params=$params")
    }

    override fun onBeginningOfSpeech() {
        WelderexLogApi.info(tag, "onBeginningOfSpeech()")
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
        WelderexLogApi.info(tag, "onEndOfSpeech()")
    }

    override fun onError(error: Int) {
        WelderexLogApi.error(tag, "onError() error=$error")
    }

    override fun onResults(results: Bundle?) {
        WelderexLogApi.info(tag, "onResults() results=$results")
    }

    override fun onPartialResults(partialResults: Bundle?) {
    }

    override fun onEnd() {
        WelderexLogApi.info(tag, "onEnd()")
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
        WelderexLogApi.info(tag, "onEvent() eventType=$eventType")
    }
}
