/*
 * Forwards speech recognizer callbacks to the word search activity. Start and end of speech are
 * logged under the activity's tag, errors become a toast of the recognizer's message, and partial
 * results are ignored. Each non-empty final result is passed on the main dispatcher to the
 * activity's getAsrResult.
 */
package cn.telleto.android.digitize.module.dict.ui

import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.SpeechRecognizerListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 语音搜索监听器
 */
class WordSearchSpeechListener(val wordSearchActivity: WordSearchActivity)  : SpeechRecognizerListener{
    override fun onBeginningOfSpeech() {
        WelderexLogApi.info(wordSearchActivity.logTag, "-->onBeginningOfSpeech")
    }

    override fun onEndOfSpeech() {
        WelderexLogApi.info(wordSearchActivity.logTag, "-->onEndOfSpeech")
    }

    override fun onError(errorCode: Int) {
        WelderexAppUiApi.showToast(WelderexAppSpeechApi.getSpeechErrorMessage(errorCode))
    }

    override fun onSpeechPartialResults(partialResult: String?, code: Int?) {

    }

    override fun onSpeechRecognizerResult(resultsRecognition: String?, code: Int?) {
        // Null or empty results never reach the search.
        if (!resultsRecognition.isNullOrEmpty()) {
            wordSearchActivity.launch(Dispatchers.Main){
                wordSearchActivity.getAsrResult(resultsRecognition)
            }
        }
    }

    override fun onSpeechVolumeChanged(volume: Double) {
        // When no recording dialog is open the dialog is null, and the volume value is dropped.
        wordSearchActivity.voiceRecorderDialog?.setAmplitude(volume)
    }
}
