package com.welderex.lib.ocr.api

import com.huawei.hms.mlsdk.text.MLTextAnalyzer

/**
 * 华为 ML Kit 文字识别：建端侧文字识别器。
 */
object HmsAnalyzerBuilder {
    @JvmStatic
    fun initOcrModel(): MLTextAnalyzer = MLTextAnalyzer()
}
