package cn.telleto.android.digitize.repo.web.js

import com.welderex.asr.api.WelderexAppSpeechApi

import welderex.hub.VoidCallback

/**
 * Ends speech evaluation when the recorder dialog is clicked.
 */
object GetRecorderEndCallbackA : VoidCallback {
    override fun invoke() {
        WelderexAppSpeechApi.onSpeechEvaluatorEnd()
    }
}
