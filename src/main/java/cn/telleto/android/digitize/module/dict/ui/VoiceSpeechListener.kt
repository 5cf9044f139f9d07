/*
 * Routes speech recognizer callbacks into the voice input fragment. Start and end of speech are
 * only logged under the fragment's tag, and errors become a toast of the recognizer's message.
 * Volume changes drive the fragment's level view, and partial results are ignored. Each non-empty
 * final result is handed to getAsrResult on the main dispatcher, which adds it to the fragment's
 * result list, gives the chip adapter a copy and refreshes the backspace colour.
 */
package cn.telleto.android.digitize.module.dict.ui

import cn.telleto.android.digitize.databinding.FragmentInputVoiceBinding
import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.SpeechRecognizerListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 语音输入页的识别回调
 */
class VoiceSpeechListener(val voiceInputFragment: VoiceInputFragment) : SpeechRecognizerListener {
    override fun onBeginningOfSpeech() {
        WelderexLogApi.info(voiceInputFragment.getLogTag(), "-->onBeginningOfSpeech")
    }

    override fun onEndOfSpeech() {
        WelderexLogApi.info(voiceInputFragment.getLogTag(), "-->onEndOfSpeech")
    }

    override fun onError(errorCode: Int) {
        WelderexAppUiApi.showToast(WelderexAppSpeechApi.getSpeechErrorMessage(errorCode))
    }

    override fun onSpeechPartialResults(partialResult: String?, code: Int?) {

    }

    override fun onSpeechRecognizerResult(resultsRecognition: String?, code: Int?) {
        // Null or empty final results are dropped, so no blank chip is ever added.
        if (!resultsRecognition.isNullOrEmpty()) {
            // Dispatchers.Main keeps the list and adapter changes on the UI thread.
            voiceInputFragment.launch(Dispatchers.Main) {
                getAsrResult(voiceInputFragment, resultsRecognition)
            }
        }
    }

    override fun onSpeechVolumeChanged(volume: Double) {
        voiceInputFragment.binding.voiceLevel.updateAmplitude(volume)
    }
}

/**
 * A final recognition result of the voice panel: it joins the panel's result chips (tapping one
 * hands it to the input), and the backspace colour follows.
 */
internal fun getAsrResult(fragment: VoiceInputFragment, result: String) {
    fragment.voiceResults.add(result)
    // A new ArrayList copy is passed, so later adds to voiceResults do not change the adapter's
    // list behind its back.
    fragment.voiceResultAdapter?.setNewData(ArrayList(fragment.voiceResults))
    fragment.updateBackspaceColor()
}
