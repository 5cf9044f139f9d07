/*
 * Receives a sentence's split result and caches it in the view model, keyed by the sentence text.
 * This class is built with a coroutine scope instead of a continuation.
 */
package com.welderex.lib.ai.vm

import com.welderex.framework.repo.network.pojo.AppTranslationInfo
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import kotlinx.coroutines.CoroutineScope

/**
 * This implements the function type directly, so an instance can be passed wherever a split-result
 * callback is expected.
 */
class SplitSentenceContentCallback(
    private val model: AIHomeViewModel,
    private val sentenceText: String, private val scope: CoroutineScope
) : (List<AppTranslationInfo.SplitInfo>) -> Unit {
    override fun invoke(splitResult: List<AppTranslationInfo.SplitInfo>) {
        model.splitedResultCache.put(sentenceText, splitResult)
        // Only the getter is invoked; its result is not used.
        WelderexOcrPpModule.aiHomeCallback
    }
}
