/*
 * Handles speech-evaluation events for a BeginEvaluatingAction run through the owner's shared
 * voiceRecoderDialog. The dialog is created when speech begins, its amplitude is fed from volume
 * levels, and it is dismissed on error or on a result. A result stores the score locally and sends
 * the score and uwid to the JavaScript success function.
 */
package cn.telleto.android.digitize.repo.web.js

import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppUiApi

import welderex.hub.AppDialogs
import welderex.hub.FileUtils
import welderex.hub.LocalStorageDao
import welderex.hub.SpeechRecognitionCallback

import org.json.JSONObject

class BeginEvaluatingRecognitionCallback(
    private val recoderPath: String,
    private val owner: WordPageJsInterface,
    private val uwid: String,
    private val successCallback: String
) : SpeechRecognitionCallback {

    override fun onBeginningOfSpeech() {
        owner.voiceRecoderDialog = AppDialogs.showVoiceRecoderDefault(owner.context)
        // Both dialog hooks stop the evaluator, so either one ends the recording.
        owner.voiceRecoderDialog!!.onClickCallback = BeginEvaluatingEndCallbackA
        owner.voiceRecoderDialog!!.onResultListener = BeginEvaluatingEndCallbackB
    }

    override fun onEndOfSpeech() {
        // Ignore
    }

    override fun onError(error: Int) {
        FileUtils.deleteFile(recoderPath)
        owner.voiceRecoderDialog?.dismiss()
        WelderexAppUiApi.showToast(WelderexAppSpeechApi.getSpeechErrorMessage(error))
    }

    override fun onSpeechPartialResults(result: String?, confidences: Int?) {}

    override fun onSpeechRecognizerResult(result: String?, confidences: Int?) {
        // The key is key_word_recoder_score_ followed by uwid; a null confidences is stored as the
        // text "null".
        LocalStorageDao.putValue("swg_xhzd_21003", String.format("key_word_recoder_score_%s", uwid), confidences.toString())
        val obj = JSONObject().apply {
            put("score", confidences)
            put("uwid", uwid)
        }
        owner.callJsMethod(successCallback, obj)
        owner.voiceRecoderDialog?.dismiss()
        // After the field is cleared, later volume callbacks find no dialog and do nothing.
        owner.voiceRecoderDialog = null
    }

    override fun onSpeechVolumeChanged(level: Double) {
        if (level >= 0) {
            owner.voiceRecoderDialog?.setAmplitude(level)
        }
    }
}
