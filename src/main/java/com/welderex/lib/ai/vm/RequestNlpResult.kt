/*
 * Requests a word split of a prompt from one of two services and passes any non-null result to the
 * optional callback.
 */
package com.welderex.lib.ai.vm

import com.welderex.framework.repo.network.pojo.AppTranslationInfo
import com.welderex.lib.ocr.api.TranslationRequestApi

internal suspend fun requestNlpResult(
    isWelderexNlp: Boolean,
    prompt: String,
    resultCallback: ((List<AppTranslationInfo.SplitInfo>) -> Unit)?
) {
    // The flag picks the service. A null result from either one skips the callback, and so does a
    // null callback.
    if (isWelderexNlp) {
        TranslationRequestApi.splitWordsToList(prompt)
    } else {
        TranslationRequestApi.splitWordTencent(prompt)
    }?.run { resultCallback?.invoke(this) }
}
