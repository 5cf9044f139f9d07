/*
 * Like BeginEvaluatingEndCallbackA, invoking it stops the current speech evaluation.
 */
package cn.telleto.android.digitize.repo.web.js

import com.welderex.asr.api.WelderexAppSpeechApi


object BeginEvaluatingEndCallbackB : () -> Unit {
    override fun invoke() {
        WelderexAppSpeechApi.onSpeechEvaluatorEnd()
    }
}
