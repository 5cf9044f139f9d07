/*
 * Forwards possibly null keyword definitions to the view model's keyword list.
 */
package com.welderex.lib.ai.ui

import com.welderex.lib.ocr.bean.TranslateWordDefInfo

internal fun GrammaticalAnalysisFragment.loadKeyWords(it: MutableList<TranslateWordDefInfo>?) {
    viewModel().getKeyWordList(it)
}
