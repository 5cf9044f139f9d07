/*
 * Starts a voice-input session: it clears the fragment's recognized texts, then starts recognition
 * on the host activity, cast to AppDispatcherActivity, with the fragment's language code and
 * shared listener.
 */
package cn.telleto.android.digitize.module.home.ui

import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.log.api.WelderexLogApi

internal class StartVoiceInputCallback(val fragment: HomeTabDictionaryFragment): () -> Unit {
    override fun invoke() {
        fragment.recognizedTexts.clear()
        WelderexAppSpeechApi.onSpeechRecognizerStart(fragment.requireActivity() as AppDispatcherActivity,
            fragment.languageCode,
            false, fragment.speechCallback)
        WelderexLogApi.nLog("[语音识别][语音输入]")
    }
}
