package com.welderex.ocr.impl

/**
 * 手写识别回调：笔画结束、识别结果（候选字，最可能的在前）、出错提示。
 */
interface AppHandwritingRecognizerListerner {
    /** 一笔写完（抬笔） */
    fun onStrokeEnd()

    /** 识别结果，null 或空表示没有候选字 */
    fun onHcrResult(result: List<String>?)

    /** 识别失败，[message] 为给用户看的提示 */
    fun onError(message: String?)
}
