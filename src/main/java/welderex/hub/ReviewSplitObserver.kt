package welderex.hub

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.lesson.ui.StudyReviewFragmentSplit
import cn.telleto.android.digitize.pojo.MemorizeUnitInfo

/**
 * The two streams of a split review card page (StudyReviewFragmentSplit), as ReviewDataObserver's:
 * kind 0 shows the unit info on the card (with the new-words and review start buttons styled by
 * what is left today); kind 1 takes the page's own entry of the activity-wide map as its unit info.
 */
class ReviewSplitObserver(private val split: StudyReviewFragmentSplit, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (split.view == null) return
        when (kind) {
            0 -> {
                val info = value as? MemorizeUnitInfo ?: return
                val b = split.binding
                val hasPlan = ReviewCardRender.render(
                    split.requireContext(), info, b.llLoading, b.llReviewEmptyContent, b.llReviewMainContent,
                    b.tvReviewTitle, b.tvPlanCount, b.tvReviewPlanDetail, b.chartReview, b.tvReviewLegendCount,
                    b.tvReviewTaskNewCount, b.tvReviewTaskReviewCount, b.tvReviewAlldoneHint, b.btnReviewHomeShare
                )
                val newRemain = info.todayLearnTask?.get(7)?.size ?: 0
                val reviewRemain = info.todayLearnTask?.get(8)?.size ?: 0
                val total = info.allWords?.size ?: 0
                val allMastered = total > 0 && (info.bookInfo?.masterdCount ?: 0) >= total
                b.ivReviewTaskNewDone.isVisible = hasPlan && newRemain == 0
                // A button whose words are done for today shows in its finished style.
                split.updateStartButtonStyle(!hasPlan || newRemain == 0, true, allMastered)
                split.updateStartButtonStyle(!hasPlan || reviewRemain == 0, false, allMastered)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val infos = value as? Map<String, MemorizeUnitInfo> ?: return
                infos[split.getBookId()]?.let { split.indexViewModel.unitInfo.value = it }
            }
        }
    }
}
