/*
 * Builds key words on the IO dispatcher, then, back on the caller's context, binds them and shows
 * the header only if any exist.
 */
package com.welderex.lib.ai.ui

import com.welderex.lib.ocr.bean.TranslateWordDefInfo
import welderex.hub.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GrammaticalAnalysisFragment.updateKeyWords(list: List<TranslateWordDefInfo>) {
    withContext(Dispatchers.IO) {
        loadKeyWordsOnIo(list)
    }
    keyWordAdapter.value.setNewData(viewModel.keyWordList)
    binding.tvGrammaticalAnalysisTwo.setVisible(viewModel.keyWordList.isNotEmpty())
}
