/*
 * Drives one reused iFlytek SpeechEvaluator. startEvaluating cancels any current run, sets the new
 * listener, empties resultBuffer, sets the engine parameters and starts. The engine's callbacks go
 * to evaluatorListener, which forwards them to whatever listener is set at that moment. Result
 * chunks collect in resultBuffer until the last one arrives, and then the whole text is parsed
 * once. cancel clears listener, so later callbacks reach no one.
 */
package com.welderex.ase.dao.iflytek

import android.content.Context
import android.os.Bundle

import com.iflytek.cloud.EvaluatorListener
import com.iflytek.cloud.EvaluatorResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvaluator
import com.welderex.ase.impl.AppIseEvaluatorListener
import com.welderex.ase.result.Result
import com.welderex.ase.result.xml.XmlResultParser
import com.welderex.log.api.WelderexLogApi

/**
 * 讯飞语音评测（ISE）：按语种与题型设置评测引擎，录音存到给定文件，
 * 分段结果拼进 [resultBuffer]，最后一段到达后解析出总分交给 [listener]。
 */
class IflytekIseEvaluator {

    @JvmField
    val tag: Lazy<String> = lazy { "IflytekIseEvaluator" }

    /** 当前评测的回调 */
    @JvmField
    var listener: AppIseEvaluatorListener? = null

    /** 本次评测已收到的结果文本 */
    @JvmField
    val resultBuffer = StringBuilder()

    /**
     * Created on the first startEvaluating from the application context and reused after that.
     * While it is null, stopEvaluating and cancel do nothing.
     */
    private var evaluator: SpeechEvaluator? = null

    /** 引擎的回调：转给 [listener]，结果拼接后解析 */
    private val evaluatorListener = object : EvaluatorListener {
        override fun onVolumeChanged(volume: Int, data: ByteArray?) {
            listener?.onVolumeChanged(volume)
        }

        override fun onBeginOfSpeech() {
            WelderexLogApi.nLog("[讯飞ISE][开始]")
            listener?.onBeginOfSpeech()
        }

        override fun onEndOfSpeech() {
            WelderexLogApi.nLog("[讯飞ISE][结束录音]")
            listener?.onEndOfSpeech()
        }

        // Chunks with isLast false are only appended. A null result adds nothing, but a final
        // chunk still starts the parse of everything gathered so far.
        override fun onResult(result: EvaluatorResult?, isLast: Boolean) {
            result?.resultString?.let { resultBuffer.append(it) }
            if (!isLast) {
                return
            }
            val text = resultBuffer.toString()
            WelderexLogApi.nLog("[讯飞ISE][结果][len=${text.length}]")
            // A parse failure is logged and handled as a null result. The listener still gets
            // exactly one onResult, with score 0 and the raw text.
            val parsed: Result? = try {
                XmlResultParser().parse(text)
            } catch (e: Exception) {
                WelderexLogApi.exception(tag.value, e)
                null
            }
            // If the parser gives a total_score of 3.5, onResult receives 3.5, the Result and the
            // text. If there is no parsed result, the score is 0.
            listener?.onResult(parsed?.total_score ?: 0f, parsed, text)
        }

        override fun onError(error: SpeechError?) {
            WelderexLogApi.eLog("[讯飞ISE][错误][code=${error?.errorCode} desc=${error?.errorDescription}]")
            // A null error is reported as code -1 with a null description.
            listener?.onError(error?.errorCode ?: -1, error?.errorDescription)
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
    }

    /**
     * 开始评测 [text]：中文单字按音节（read_syllable）、多字按词语（read_word），英文按词语；
     * 有 [pinyin] 时按拼音评测。录音写到 [audioPath]。
     */
    fun startEvaluating(context: Context, language: String, text: String, pinyin: String?, audioPath: String, listener: AppIseEvaluatorListener?) {
        // Cancelling first stops any earlier run and drops its listener before the new listener is
        // stored.
        cancel()
        this.listener = listener
        // Empties the previous run's chunks so they do not end up at the front of this run's
        // result.
        resultBuffer.setLength(0)
        val engine = evaluator ?: SpeechEvaluator.createEvaluator(context.applicationContext).also { evaluator = it }
        engine.setParameter("language", language)
        // read_syllable is used only for a language starting with zh and a one-character text. For
        // example, zh_cn with one character gives read_syllable, zh_cn with two characters gives
        // read_word, and en_us gives read_word. The length test uses text even when pinyin is what
        // gets evaluated.
        engine.setParameter("category", if (language.startsWith("zh") && text.length == 1) "read_syllable" else "read_word")
        engine.setParameter("result_level", "complete")
        engine.setParameter("ise_audio_path", audioPath)
        WelderexLogApi.nLog("[讯飞ISE][评测][language=$language][text=$text][pinyin=$pinyin]")
        // When pinyin is not null it replaces text as the content to read.
        engine.startEvaluating(pinyin ?: text, null, evaluatorListener)
    }

    /** 说完了：停止录音，等结果 */
    fun stopEvaluating() {
        evaluator?.stopEvaluating()
    }

    /** 取消评测，不再回调 */
    fun cancel() {
        evaluator?.cancel()
        listener = null
    }
}
