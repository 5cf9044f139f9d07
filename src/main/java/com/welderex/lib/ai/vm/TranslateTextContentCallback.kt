/*
 * Handles a finished batch translation. It publishes the result to the view model, saves it to
 * history in the background and clears the graded title.
 */
package com.welderex.lib.ai.vm

import androidx.lifecycle.viewModelScope
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.lib.ocr.bean.BatchTranslationResultInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranslateTextContentCallback(
    private val model: AIHomeViewModel, private val text: String
) : (BatchTranslationResultInfo) -> Unit {
    override fun invoke(it: BatchTranslationResultInfo) {
        model._translateResult.value = it
        // The save runs on the IO dispatcher in viewModelScope, so it does not block this call and
        // is cancelled when the view model is cleared.
        model.viewModelScope.launch(Dispatchers.IO) { model.saveTranslatedTextHistory(text, it) }
        // Only the getter is invoked; its result is not used.
        WelderexOcrPpModule.aiHomeCallback
        // The title is cleared only after the new result has been published.
        model._gradedTitle.value = ""
    }
}
