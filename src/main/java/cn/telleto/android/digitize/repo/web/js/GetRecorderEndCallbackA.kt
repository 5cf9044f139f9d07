package cn.telleto.android.digitize.repo.web.js

import com.welderex.asr.api.WelderexAppSpeechApi


/**
 * A no-argument function that stops the current speech evaluation when invoked.
 */
object GetRecorderEndCallbackA : () -> Unit {
    override fun invoke() {
        WelderexAppSpeechApi.onSpeechEvaluatorEnd()
    }
}
