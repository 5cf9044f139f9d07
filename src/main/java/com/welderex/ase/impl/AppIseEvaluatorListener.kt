/*
 * The callbacks of one evaluation run. onResult gets score 0 and a null result when parsing fails,
 * and the raw engine text either way.
 */
package com.welderex.ase.impl

import com.welderex.ase.result.Result

/**
 * 语音评测回调：开始 / 结束录音、音量、出错（错误码与说明）、结果（总分、解析后的结果、原始结果文本）。
 */
interface AppIseEvaluatorListener {
    fun onBeginOfSpeech()

    fun onEndOfSpeech()

    fun onVolumeChanged(volume: Int)

    fun onError(errorCode: Int, description: String?)

    fun onResult(totalScore: Float, result: Result?, rawResult: String?)
}
