/*
 * Resets the voice input fragment for a new recording and starts the speech recognizer. Old
 * results are cleared and pushed to the adapter. The result row is hidden but keeps its space, the
 * voice level shows, and the backspace leaves the layout before recognition starts with the
 * fragment's language and speechListener.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.view.View
import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.log.api.WelderexLogApi

internal class StartVoiceInputCallback(private val fragment: VoiceInputFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.voiceResults.clear()
        fragment.voiceResultAdapter?.setNewData(fragment.voiceResults)
        fragment.binding.rlTopContent.setVisibility(View.INVISIBLE)
        fragment.binding.voiceLevel.setVisibility(View.VISIBLE)
        fragment.binding.backspace.setVisibility(View.GONE)

        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is an AppDispatcherActivity.
        WelderexAppSpeechApi.onSpeechRecognizerStart(
            fragment.requireActivity() as AppDispatcherActivity,
            fragment.language,
            false,
            fragment.speechListener
        )

        WelderexLogApi.nLog("[语音识别][语音输入]")
    }
}
