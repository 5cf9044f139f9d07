/*
 * Shows a dictionary word's pinyin and lets the user either hear it or speak it, in one of two
 * modes chosen by isChallenge. loadFragmentData reads the "uwid" argument and hands it to
 * updateWord. updateWord loads the word through the lazily built view model. It then shows or
 * hides the playback and score rows depending on whether a recording file already exists. A long
 * press on the start button either starts a speech evaluation that writes to the evaluate record
 * path, or records an MP3 to the audio record path. updateWord checks those same two paths, so
 * they must stay in step, and onDestroyView cancels any running evaluation.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.Manifest
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.telleto.android.digitize.databinding.FragmentWordShowSoundBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.HardWareConfigHolder
import cn.telleto.android.digitize.widgets.dialog.DialogVoiceRecoder

import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.asr.dao.recorder.Mp3Recorder
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppPermissionApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi

import welderex.hub.ListenerDispatcher

import welderex.hub.AppDialogs
import welderex.hub.LocalStorageDao
import welderex.hub.LogTag
import welderex.hub.Recorder
import welderex.hub.SoundDialogClickListener
import welderex.hub.SwitchRunnable
import welderex.hub.ViewModelFactory
import welderex.hub.VoiceRecognitionListener

import org.json.JSONException
import org.json.JSONObject

class FragmentShowSoundFragment : BaseViewBindingFragment<FragmentWordShowSoundBinding>(),
    View.OnLongClickListener {

    /**
     * Created on the first recording long press and reused for later ones; it stays null until
     * then.
     */
    var recorder: Recorder? = null

    var voiceDialog: DialogVoiceRecoder? = null
    /**
     * Word id taken from the "uwid" argument and overwritten by each updateWord call; it names
     * both record files and the stored score key.
     */
    var uwid: String? = null

    var dictWord: DictWord? = null

    //false 是按压发音  true 是长按录音
    var isChallenge: Boolean = false

    var soundIndex = 0
    var soundPlayer : Any? = null

    /**
     * Three frames handed to the play icon through setDrawableArr in initViews.
     */
    val hornDrawables = intArrayOf(
        R.drawable.ic_sound_dictation_horn1,
        R.drawable.ic_sound_dictation_horn2,
        R.drawable.ic_sound_dictation_horn3
    )

    /**
     * Cleared by the first updateWord call that finds a word, so the delayed task is posted only
     * once per fragment instance.
     */
    var isFirstShow: Boolean = true
    val delayedPlayTask: SwitchRunnable =
        SwitchRunnable(this, 12)

    /**
     * Built on first use and scoped to this fragment through ViewModelFactory; word lookup and
     * sound playback both go through it.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory()
        )[WordSearchViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.fragment_word_show_sound

    override fun loadFragmentData() {
        arguments?.let {
            uwid = it.getString("uwid")
        }
        uwid?.let {
            updateWord(it)
        }
    }

    override fun initViews() {
        // Share stays visible only when the standard channel is set here and logging is enabled
        // below; either one alone can hide it.
        binding?.ivShare?.visibility = if (HardWareConfigHolder.standardChannel) View.VISIBLE else View.GONE
        binding?.fivStartEvaluation?.setOnLongClickListener(this)
        binding?.fivStartEvaluation?.setOnTouchListener(RecordTouchListener(this, 0))
        binding?.ivPlaySound?.setDrawableArr(hornDrawables)

        // The mode label is set once here, so isChallenge has to be assigned before the views are
        // initialised for the label to match the mode.
        if (this.isChallenge) {
            binding?.tvRecordModeName?.text = getString(R.string.record_challenge)
        } else {
            binding?.tvRecordModeName?.text = getString(R.string.sound_challenge)
        }

        binding?.ivShare?.setOnClickListener(SoundDialogClickListener(this, 0))

        binding?.ivPlaySound?.setOnClickListener(SoundDialogClickListener(this, 1))
        binding?.fivPlayRecord?.setOnClickListener(SoundDialogClickListener(this, 2))

        binding?.tvPinyin?.typeface = ResourceBuilder.default()
            .loadTypeface("font_21136/hei.ttf")

        if (!LogTag.isEnabled()) {
            binding?.ivShare?.visibility = View.GONE
        }
    }

    fun observeData() {
    }

    /**
     * Maps a raw score to a display percentage by bucket: 85 falls in the 80 bucket and returns
     * "75%", and 39 returns "0%". Null or empty input returns "10" with no percent sign. On a
     * JSONException the result stays "10" and comes back as "10%".
     */
    fun formatScore(scoreStr: String?) : String{
        val Defalut_Score = "10"
        if (scoreStr.isNullOrEmpty()) return Defalut_Score
        val scoreCache: Int = scoreStr.toInt()
        var scoreRet: String = Defalut_Score

        try {
            val score: JSONObject =
                JSONObject("{\"40\":10,\"50\":20,\"60\":30,\"70\":50,\"80\":75,\"90\":85,\"95\":95}")
            // Thresholds are checked from the highest down, so each score takes the largest bucket
            // it reaches.
            scoreRet = if (scoreCache >= 95) {
                score.getString("95")
            } else if (scoreCache >= 90) {
                score.getString("90")
            } else if (scoreCache >= 80) {
                score.getString("80")
            } else if (scoreCache >= 70) {
                score.getString("70")
            } else if (scoreCache >= 60) {
                score.getString("60")
            } else if (scoreCache >= 50) {
                score.getString("50")
            } else if (scoreCache >= 40) {
                score.getString("40")
            } else {
                "0"
            }
        } catch (e: JSONException) {
            WelderexLogApi.exception(getLogTag(), e)
        }

        return "$scoreRet%"
    }

    fun playWordSound(){
        StatisticBuilder.get().recordEvent("app_401_wordsound")
        // The view model gets the play icon view, and its last argument is the inverse of
        // isChallenge.
        viewModel.playSound(activity as BaseActivity, binding.ivPlaySound, uwid, !isChallenge)
    }

    fun updateWord(uwid: String) {
        WelderexLogApi.error(getLogTag(), "updateWord uwid: $uwid")
        this.uwid = uwid
        // If no word is found for the id, nothing below runs and the views keep their previous
        // state.
        dictWord = viewModel.getDictWordByUwid(uwid)
        dictWord?.let {
            binding?.tvPinyin?.text =
                WelderexAppStringApi.text2Html(it.info?.pinyin)

            if (isFirstShow) {
                // Runs only for the first word shown, after a 500 ms delay on the play icon.
                binding?.ivPlaySound?.postDelayed(delayedPlayTask, 500)
                isFirstShow = false
            }

            // Challenge mode shows the playback row only if an MP3 for this word exists at the
            // audio record path, and it hides the info text.
            if (isChallenge) {
                val recordFile = WelderexAppFileApi.getAudioRecordPath(dictWord?.uwid)

                if (!WelderexAppFileApi.isFileExist(recordFile)) {
                    binding?.llPlayRecord?.visibility = View.GONE
                } else {
                    binding?.llPlayRecord?.visibility = View.VISIBLE
                }

                binding?.tvChallengeInfo?.visibility = View.GONE
            }
            else {
                // Evaluation mode looks at the evaluate record path, which is the file onLongClick
                // passes to the speech evaluator.
                val recordFile = WelderexAppFileApi.getEvaluateRecordPath(uwid)

                if (!WelderexAppFileApi.isFileExist(recordFile)) {
                    binding?.llPlayRecord?.visibility = View.GONE
                    binding?.llRecoderScore?.visibility = View.GONE

                    val signature = getString(R.string.voice_evaluation_tip)
                    binding?.tvChallengeInfo?.text = signature
                }
                    else {
                        binding?.llPlayRecord?.visibility = View.VISIBLE
                        binding?.llRecoderScore?.visibility = View.VISIBLE

                        // A missing stored score reads as "0". A stored "-1" is shown as 0 in the
                        // score text, while formatScore still gets "-1" and returns "0%".
                        val scoreCache = LocalStorageDao.getValue("swg_xhzd_21003",
                            java.lang.String.format("key_word_recoder_score_%s", *arrayOf(uwid))).ifEmpty { "0" }
                        val scoreTag = if("-1" != scoreCache) scoreCache else "0"
                        val scoreTxt = getString(R.string.voice_score, scoreTag)

                        binding?.tvEvaluationScore?.text = scoreTxt

                        val formatScore = formatScore(scoreCache)

                        getString(R.string.voice_evaluation_result, formatScore)
                            .let {WelderexAppStringApi.text2Html(it)}
                            .apply {
                                binding?.tvChallengeInfo?.text = this
                            }

                    }
                // In evaluation mode the info text is shown in both branches, as either the tip or
                // the formatted result.
                binding?.tvChallengeInfo?.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        // Stops any evaluation started from onLongClick before the view goes away.
        WelderexAppSpeechApi.onSpeechEvaluatorCancle()
        super.onDestroyView()
    }

    override fun onLongClick(v: View?): Boolean {

        //按压发音 这里点击弹框不做录音任务
        if (!isChallenge) {
            dictWord?.word?.let {
                if (it.isNotEmpty()) {
                    WelderexLogApi.uLog("听说弹窗点击评测:${dictWord?.word}")
                }
            }

            // Evaluation needs either of two authorizations; if neither holds, a purchase dialog
            // opens instead.
            if (WelderexAppAuthApi.isAuthorize("5376768", true) || WelderexAppAuthApi.isAuthorize("5378048", true)) {
                activity?.let { fragmentActivity ->
                    dictWord?.info?.also {

                        StatisticBuilder.get().recordEvent("app_401_wordeva")

                        // Takes the pronunciation at the word's index only when the polyph list is
                        // non-empty and that index is not negative. The elvis operator binds
                        // before >=, so a null index counts as 0.
                        var polyphStr = if (dictWord?.polyph?.isNotEmpty() == true && dictWord?.index ?: 0 >= 0) dictWord?.polyph?.get(dictWord?.index?: 0) else null

                        //单个字 去掉下划线
                        if (!TextUtils.isEmpty(polyphStr) && !TextUtils.isEmpty(dictWord?.key)) {
                            // Underscores are removed only for a single-character key; after that,
                            // polyphStr is used only in the log line.
                            if (dictWord?.key?.length == 1) {
                                polyphStr = polyphStr?.replace("_", "")
                            }
                        }

                        WelderexLogApi.uLog("听说弹窗语音评测实际内容:key={${dictWord?.key}| $polyphStr} pinyin=${polyphStr}")

                        // The evaluator receives the key text and writes audio to the evaluate
                        // record path, which updateWord later checks to show the score rows.
                        WelderexAppSpeechApi.onSpeechEvaluatorStart(requireActivity() as AppDispatcherActivity,
                            "zh_cn",
                            dictWord?.key.toString(),
                            null,
                            WelderexAppFileApi.getEvaluateRecordPath(uwid),
                            VoiceRecognitionListener(this, fragmentActivity)
                        )
                    }
                }
            }
            else {
                AppDialogs.showPurchaseInFragment(
                    119,
                    this
                )
            }
        }
        else {
            // Recording runs only after the RECORD_AUDIO permission check, with request code 1001.
            WelderexAppPermissionApi.doSomethingWithCheckPermissionInFragment(this, Manifest.permission.RECORD_AUDIO, 1001, {

                if (recorder == null) {
                    recorder = WelderexAppSpeechApi.getAppMp3Recorder(
                        ListenerDispatcher(
                            this,
                            16
                        )
                    )
                }
                // This is the same path that updateWord checks in challenge mode to decide whether
                // to show the playback row.
                val filename = WelderexAppFileApi.getAudioRecordPath(uwid)
                recorder?.let{
                    (it as Mp3Recorder).startRecording(filename)
                }
            })
        }

        // Returning false reports the long press as not consumed.
        return false
    }
}
