/*
 * Handles speech-evaluation events for a GetRecorderAction run through the owner's shared
 * voiceRecoderDialog. The dialog is opened when speech begins, its amplitude is updated from
 * non-negative volume levels, it shows a saving-progress message when speech ends, and it is
 * dismissed on error or on a result. A result stores the score locally and sends only the score to
 * JavaScript.
 */
package cn.telleto.android.digitize.repo.web.js

import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppUiApi

import welderex.hub.AppDialogs
import welderex.hub.LocalStorageDao
import welderex.hub.AppContextHolder
import welderex.hub.SpeechRecognitionCallback

import org.json.JSONObject

class GetRecorderRecognitionCallback(
    private val owner: WordPageJsInterface,
    private val recoderPath: String,
    private val uwid: String,
    private val successCallback: String
) : SpeechRecognitionCallback {

    override fun onBeginningOfSpeech() {
        owner.voiceRecoderDialog = AppDialogs.showVoiceRecoderDefault(owner.context)
        owner.voiceRecoderDialog!!.onClickCallback = GetRecorderEndCallbackA
        owner.voiceRecoderDialog!!.onResultListener = GetRecorderEndCallbackB
    }

    override fun onEndOfSpeech() {
        val dlg = owner.voiceRecoderDialog
        // Progress is shown only while the dialog exists and is on screen, so a dialog that is
        // already closed is left alone.
        if (dlg != null && dlg.getDialog()?.isShowing == true) {
            owner.voiceRecoderDialog?.showProgress(AppContextHolder.getApplication().getString(R.string.save_evaluator_recording))
        }
    }

    override fun onError(error: Int) {
        // On error the recording at recoderPath is deleted before the dialog closes and the error
        // message is shown.
        WelderexAppFileApi.deleteFileOrDir(recoderPath)
        owner.voiceRecoderDialog?.dismiss()
        WelderexAppUiApi.showToast(WelderexAppSpeechApi.getSpeechErrorMessage(error))
    }

    override fun onSpeechPartialResults(result: String?, confidences: Int?) {}

    override fun onSpeechRecognizerResult(result: String?, confidences: Int?) {
        // The key is key_word_recoder_score_ followed by uwid; a null confidences is stored as
        // "null".
        LocalStorageDao.putValue("swg_xhzd_21003", "key_word_recoder_score_$uwid", confidences.toString())
        val obj = JSONObject().apply { put("score", confidences) }
        owner.callJsMethod(successCallback, obj)
        owner.voiceRecoderDialog?.dismiss()
        owner.voiceRecoderDialog = null
    }

    override fun onSpeechVolumeChanged(level: Double) {
        if (level >= 0) owner.voiceRecoderDialog?.setAmplitude(level)
    }
}
