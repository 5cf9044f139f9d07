/*
 * Handles speech-evaluation callbacks for the word sound fragment and drives its recording dialog
 * and score views. Start of speech opens a dialog that is stored on the fragment. End of speech
 * switches it to a progress message, and volume changes update its amplitude while it shows. An
 * error deletes the word's recording file and shows a toast. A result saves the score in
 * LocalStorageDao, reveals the score views and, at 75 or above, shows the market-support dialog.
 */
package welderex.hub

import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.telleto.android.digitize.databinding.FragmentWordShowSoundBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.dict.ui.FragmentShowSoundFragment
import cn.telleto.android.digitize.module.dict.ui.WordPageFragment
import cn.telleto.android.digitize.repo.io.FileStorageApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi

/**
 * 听说弹窗语音评测回调
 */
class VoiceRecognitionListener(
    val fragment: FragmentShowSoundFragment,
    val activity: FragmentActivity
) : SpeechRecognitionCallback {

    override fun onBeginningOfSpeech() {
        // Stored on the fragment so later callbacks can reach it. Each new start replaces the
        // previous dialog reference.
        fragment.voiceDialog = DialogFactory.showVoiceRecoderDefault(activity)
    }

    override fun onEndOfSpeech() {
        // Only a dialog still on screen is updated.
        if (fragment.voiceDialog?.dialog?.isShowing == true) {
            fragment.voiceDialog?.showProgress(fragment.getString(R.string.save_evaluator_recording))
        }
    }

    override fun onError(errorCode: Int) {
        // Deletes the recording for the current word. If dictWord is null, a null uwid is passed.
        val wordLocalRecordFile = WelderexAppFileApi.getEvaluateRecordPath(fragment.dictWord?.uwid)
        FileStorageApiHolder.delFiles(wordLocalRecordFile)
        WelderexAppUiApi.showToast(WelderexAppSpeechApi.getSpeechErrorMessage(errorCode))
        WelderexLogApi.uLog("听说弹窗语音评测失败:$errorCode")
        fragment.voiceDialog?.dismiss()
    }

    override fun onSpeechRecognizerResult(result: String?, score: Int?) {
        // When the fragment is hidden, the dialog is dismissed and no score is saved or shown.
        if (!fragment.isVisible) {
            fragment.voiceDialog?.dismiss()
            return
        }
        WelderexLogApi.debug(fragment.getLogTag(), "onSpeechRecognizerResult() result=$result")
        // A null score counts as 0, so the label then reads the 0 score.
        fragment.soundIndex = score ?: 0
        WelderexLogApi.uLog("听说弹窗语音评测成功:" + fragment.getString(R.string.voice_evaluation_score, score ?: 0))
        // Saved as a string under a per-word key. For example, uwid abc gives
        // key_word_recoder_score_abc.
        LocalStorageDao.putValue(
            "swg_xhzd_21003",
            String.format("key_word_recoder_score_%s", fragment.uwid),
            fragment.soundIndex.toString()
        )
        fragment.binding.tvEvaluationScore.text =
            fragment.getString(R.string.voice_evaluation_score, fragment.soundIndex)
        fragment.binding.llPlayRecord.visibility = View.VISIBLE
        fragment.binding.llRecoderScore.visibility = View.VISIBLE
        // The formatted score is wrapped in an orange font tag and rendered as HTML text.
        val scoreStr = fragment.formatScore(fragment.soundIndex.toString())
        fragment.binding.tvChallengeInfo.text = WelderexAppStringApi.text2Html(
            fragment.getString(
                R.string.voice_score_beat,
                "<font color=#FC8123>$scoreStr</font>"
            )
        )
        fragment.dismissActivityDialogs()
        fragment.voiceDialog?.dismiss()
        if (fragment.soundPlayer != null) {
            // 仅读取，结果未使用
            fragment.dictWord?.key
            fragment.soundIndex.toString()
            WordPageFragment
        }
        // The threshold is inclusive. The activity must be a BaseActivity, or the cast throws.
        if (fragment.soundIndex >= 75) {
            DialogFactory.showMarketSupport(true, activity as BaseActivity)
        }
    }

    /**
     * Partial results are ignored; only the final result updates the UI.
     */
    override fun onSpeechPartialResults(result: String?, score: Int?) {

    }

    override fun onSpeechVolumeChanged(amplitude: Double) {
        if (fragment.voiceDialog?.dialog?.isShowing == true) {
            fragment.voiceDialog?.setAmplitude(amplitude)
        }
    }
}
