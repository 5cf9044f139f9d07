/*
 * Ends recommend loading by hiding the spinner, showing the title only when tags exist.
 */
package com.welderex.lib.ai.ui

import welderex.hub.hide
import welderex.hub.setVisible

internal suspend fun GrammaticalAnalysisFragment.updateLocalRecommendTitle() {
    binding.skvRecommendLoading.hide()
    binding.tvRecommendTitle.setVisible(viewModel.recommendTagList.isNotEmpty())
}
