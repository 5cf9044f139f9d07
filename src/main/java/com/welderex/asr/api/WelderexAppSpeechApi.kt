/*
 * The single entry point for audio. It hands out one shared AppAudioPlayer (created lazily) as
 * well as new players and Mp3Recorders, drives one reused HiAI AsrRecognizer for speech
 * recognition, and drives one lazily created IflytekIseEvaluator for pronunciation scoring.
 * Recognition and evaluation each keep one current receiver in this object, so a new start
 * replaces the previous one. Recognition results go either to a SpeechRecognizerListener or to a
 * (text, isFinal) lambda, never both. Evaluation scores arrive as the second argument of
 * onSpeechRecognizerResult.
 */
package com.welderex.asr.api

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer

import com.huawei.hiai.asr.AsrListener
import com.huawei.hiai.asr.AsrRecognizer
import com.iflytek.cloud.SpeechEvaluator
import com.welderex.ase.dao.iflytek.IflytekIseEvaluator
import com.welderex.ase.impl.AppIseEvaluatorListener
import com.welderex.ase.result.Result
import com.welderex.asr.dao.player.AppAudioPlayer
import com.welderex.asr.dao.recorder.Mp3Recorder
import com.welderex.asr.dao.recorder.OnRecordListener
import com.welderex.framework.R
import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.log.api.WelderexLogApi

import org.json.JSONObject

import welderex.hub.AudioPlaybackListener
import welderex.hub.SpeechRecognizerListener

/**
 * 语音模块入口：播放器、录音器、语音识别（华为 HiAI 识别引擎）、语音评测（讯飞评测引擎）。
 * 评测经 [IflytekIseEvaluator]；识别与评测的过程和结果通过 [SpeechRecognizerListener] 回调。
 */
object WelderexAppSpeechApi {
    private const val TAG = "WelderexAppSpeechApi"

    /**
     * Created on first access and never replaced. The property and getSharedAppAudioPlayer return
     * this same instance, which has no playback listener.
     */
    private val sharedPlayer: AppAudioPlayer by lazy { AppAudioPlayer(null) }

    /** 全局共用的播放器（列表连播、翻译朗读） */
    val sharedAppAudioPlayer: AppAudioPlayer
        /**
         * The JvmName keeps this getter from clashing on the JVM with the getSharedAppAudioPlayer
         * function, which has the same signature.
         */
        @JvmName("sharedAppAudioPlayerValue") get() = sharedPlayer

    @JvmStatic
    fun getSharedAppAudioPlayer(): AppAudioPlayer = sharedPlayer

    /** 新建一个播放器，[callback] 收到播放开始 / 结束 */
    @JvmStatic
    fun getAppAudioPlayer(callback: AudioPlaybackListener?): AppAudioPlayer = AppAudioPlayer(callback)

    /** 新建一个录音器 */
    @JvmStatic
    fun getAppMp3Recorder(listener: OnRecordListener?): Mp3Recorder = Mp3Recorder(listener)

    // ---------------------------------------------------------------- 语音识别

    private var recognizer: AsrRecognizer? = null
    /**
     * Each onSpeechRecognizerStart sets one of these two fields and nulls the other, so results go
     * to exactly one receiver.
     */
    private var recognizerListener: SpeechRecognizerListener? = null
    private var recognizerResultCallback: ((String, Boolean) -> Unit)? = null

    /**
     * Passed to the recognizer once, at creation. It reads the receiver fields on every callback,
     * so switching receivers needs no new init.
     */
    private val asrListener = object : AsrListener {
        override fun onInit(params: Bundle?) {}

        override fun onBeginningOfSpeech() {
            recognizerListener?.onBeginningOfSpeech()
        }

        override fun onRmsChanged(rmsdB: Float) {
            recognizerListener?.onSpeechVolumeChanged(rmsdB.toDouble())
        }

        override fun onBufferReceived(buffer: ByteArray?) {}

        override fun onEndOfSpeech() {
            recognizerListener?.onEndOfSpeech()
        }

        override fun onError(error: Int) {
            WelderexLogApi.nLog("[语音识别][出错] error=$error")
            recognizerListener?.onError(error)
        }

        override fun onResults(results: Bundle?) {
            val text = resultText(results)
            // For recognition the second argument is always 0. In evaluation the same slot carries
            // the score.
            recognizerListener?.onSpeechRecognizerResult(text, 0)
            // A null text becomes an empty string for the lambda. The flag is true for final
            // results and false in onPartialResults.
            recognizerResultCallback?.invoke(text ?: "", true)
        }

        override fun onPartialResults(partialResults: Bundle?) {
            val text = resultText(partialResults)
            recognizerListener?.onSpeechPartialResults(text, 0)
            recognizerResultCallback?.invoke(text ?: "", false)
        }

        override fun onEnd() {}

        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    /** 识别结果：Bundle 的 results_recognition（文字，或带 result[].word 的 JSON） */
    private fun resultText(bundle: Bundle?): String? {
        // Returns null when the bundle or the key is missing. If the string is JSON with a
        // non-empty result array, the first element's word is used: {"result":[{"word":"hi"}]}
        // gives hi. Plain text, JSON without result, or an empty array gives back the raw string.
        val raw = bundle?.getString(SpeechRecognizer.RESULTS_RECOGNITION) ?: return null
        return try {
            val result = JSONObject(raw).optJSONArray("result")
            // optString gives an empty string when the first element has no word field.
            if (result == null || result.length() == 0) raw else result.getJSONObject(0).optString("word")
        } catch (e: Exception) {
            raw
        }
    }

    /**
     * The recognizer is created and initialised only on the first call, from the application
     * context, and later calls reuse it.
     */
    private fun startRecognizer(activity: AppDispatcherActivity, language: String, isContinuous: Boolean) {
        WelderexLogApi.nLog("[语音识别][开始][language=$language][continuous=$isContinuous]")
        val engine = recognizer ?: AsrRecognizer.createAsrRecognizer(activity.applicationContext).also {
            it.init(Intent(), asrListener)
            recognizer = it
        }
        val intent = Intent()
        intent.putExtra("language", language)
        intent.putExtra("vad_front_wait_ms", 4000)
        // Continuous mode raises vad_end_wait_ms from 800 to 60000, the same as
        // timeout_threshold_ms. The front wait is 4000 in both modes.
        intent.putExtra("vad_end_wait_ms", if (isContinuous) 60000 else 800)
        intent.putExtra("timeout_threshold_ms", 60000L)
        engine.startListening(intent)
    }

    /** 开始识别，过程与结果交给 [listener] */
    @JvmStatic
    fun onSpeechRecognizerStart(activity: AppDispatcherActivity, language: String, isContinuous: Boolean, listener: SpeechRecognizerListener?) {
        // Clears the lambda so that this session's results reach only listener.
        recognizerListener = listener
        recognizerResultCallback = null
        startRecognizer(activity, language, isContinuous)
    }

    /** 开始识别，文字交给 [callback]（文字，是否最终结果） */
    @JvmStatic
    fun onSpeechRecognizerStart(activity: AppDispatcherActivity, language: String, isContinuous: Boolean, callback: (String, Boolean) -> Unit) {
        recognizerListener = null
        recognizerResultCallback = callback
        startRecognizer(activity, language, isContinuous)
    }

    /** 说完了：停止录音，识别结果随后回调 */
    @JvmStatic
    fun onSpeechRecognizerEnd() {
        WelderexLogApi.nLog("[语音识别][结束]")
        // Does nothing if recognition never started. Any final result still arrives later through
        // asrListener.
        recognizer?.stopListening()
    }

    // ---------------------------------------------------------------- 语音评测

    private val iseEvaluator: IflytekIseEvaluator by lazy { IflytekIseEvaluator() }

    /**
     * 评测 [text]（[pinyin] 为拼音时按拼音评），录音存到 [recordPath]；
     * 得分（0..100）通过 onSpeechRecognizerResult 的第二个参数回调。
     */
    @JvmStatic
    fun onSpeechEvaluatorStart(context: Context, language: String, text: String, pinyin: String?, recordPath: String, listener: SpeechRecognizerListener?) {
        WelderexLogApi.nLog("[语音评测][开始][language=$language][text=$text][pinyin=$pinyin]")
        // Each call wraps listener in a new adapter. The evaluator cancels its earlier run first,
        // so only the latest listener is called.
        iseEvaluator.startEvaluating(context, language, text, pinyin, recordPath, object : AppIseEvaluatorListener {
            override fun onBeginOfSpeech() {
                listener?.onBeginningOfSpeech()
            }

            override fun onEndOfSpeech() {
                listener?.onEndOfSpeech()
            }

            override fun onVolumeChanged(volume: Int) {
                listener?.onSpeechVolumeChanged(volume.toDouble())
            }

            override fun onError(errorCode: Int, description: String?) {
                // Only the code is passed on and the description is dropped. Callers turn the code
                // into text with getSpeechErrorMessage.
                listener?.onError(errorCode)
            }

            override fun onResult(totalScore: Float, result: Result?, rawResult: String?) {
                // 英文总分满分 5，换算成 100 分
                val score = if (language.startsWith("en")) totalScore * 20 else totalScore
                // toInt truncates. An English total of 3.87 becomes 77.4 and then 77, and a
                // Chinese total of 88.6 becomes 88. A failed parse arrives as 0.
                listener?.onSpeechRecognizerResult(rawResult, score.toInt())
            }
        })
    }

    /** 说完了：结束录音，等评测结果 */
    @JvmStatic
    fun onSpeechEvaluatorEnd() {
        WelderexLogApi.nLog("[语音评测][结束]")
        iseEvaluator.stopEvaluating()
    }

    /** 取消评测（不再回调） */
    @JvmStatic
    fun onSpeechEvaluatorCancle() {
        // Clears the evaluator's listener, so no result or error from the cancelled run reaches
        // the caller.
        iseEvaluator.cancel()
    }

    // ---------------------------------------------------------------- 出错提示

    /** 识别 / 评测错误码对应的提示文字 */
    @JvmStatic
    fun getSpeechErrorMessage(errorCode: Int): String {
        // Uses the application's resources, so it needs no activity.
        val res = AppBaseApplication.application.resources
        // Codes that are not listed fall through to the unknown message, which is formatted with
        // the code: 12345 gives the unknown text containing 12345. The AsrRecognizer and
        // SpeechEvaluator not-available codes share one message.
        val id = when (errorCode) {
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> R.string.speech_module_errmsg_network_timeout
            SpeechRecognizer.ERROR_NETWORK -> R.string.speech_module_errmsg_network
            SpeechRecognizer.ERROR_AUDIO -> R.string.speech_module_errmsg_audio
            SpeechRecognizer.ERROR_SERVER -> R.string.speech_module_errmsg_server
            SpeechRecognizer.ERROR_CLIENT -> R.string.speech_module_errmsg_client
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> R.string.speech_module_errmsg_speech_timeout
            SpeechRecognizer.ERROR_NO_MATCH -> R.string.speech_module_errmsg_no_match
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> R.string.speech_module_errmsg_busy
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> R.string.speech_module_errmsg_permissions
            AsrRecognizer.ERROR_ENGINE_NOT_AVAILABLE, SpeechEvaluator.ERROR_SERVICE_NOT_AVAILABLE -> R.string.speech_module_errmsg_not_available
            else -> return res.getString(R.string.speech_module_errmsg_unknown, errorCode)
        }
        return res.getString(id)
    }
}
