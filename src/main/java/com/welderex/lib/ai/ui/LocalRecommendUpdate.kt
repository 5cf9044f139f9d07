/*
 * Rebinds the recommend adapter to the current tag list, then redraws the section.
 */
package com.welderex.lib.ai.ui

internal suspend fun GrammaticalAnalysisFragment.updateLocalRecommend() {
    recommendAdapter.setNewData(viewModel.recommendTagList)
    refreshRecommendView()
}
