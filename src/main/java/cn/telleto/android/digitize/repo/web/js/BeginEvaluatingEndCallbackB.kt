package cn.telleto.android.digitize.repo.web.js

import com.welderex.asr.api.WelderexAppSpeechApi

import welderex.hub.VoidCallback

/**
 * Ends speech evaluation when the evaluation recorder dialog is dismissed.
 */
object BeginEvaluatingEndCallbackB : VoidCallback {
    override fun invoke() {
        WelderexAppSpeechApi.onSpeechEvaluatorEnd()
    }
}
