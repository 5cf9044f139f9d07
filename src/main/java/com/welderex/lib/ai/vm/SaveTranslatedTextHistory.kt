/*
 * Normalises the source text and turns the batch translation result into JSON with the shared
 * Moshi instance. It then hands both to saveAIReadHistory, which stores them as one history
 * record.
 */
package com.welderex.lib.ai.vm

import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.lib.ocr.bean.BatchTranslationResultInfo
import com.welderex.log.api.WelderexLogApi
import welderex.hub.CharUtils

internal suspend fun AIHomeViewModel.saveTranslatedTextHistory(
    sourceText: String, translatedTextInfo: BatchTranslationResultInfo?
) {
    // This trims standard whitespace first, then any further trailing characters that CharUtils
    // counts as whitespace.
    val sourceText = sourceText.trim().trimEnd(CharUtils::isWhitespace)
    // A null result, or a serialisation failure (which is logged), gives an empty string, so
    // saveAIReadHistory stores nothing.
    val translatedText = translatedTextInfo?.run {

        WelderexAppJsonApi.runCatching {
            moshi.adapter(BatchTranslationResultInfo::class.java).nullSafe().toJson(this@run)
        }.onFailure { WelderexLogApi.exception("WelderexAppJsonApi", it) }.getOrNull()
    } ?: ""

    saveAIReadHistory(sourceText, translatedText)
}
