package welderex.hub

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.lesson.ui.StudyReviewFragment
import cn.telleto.android.digitize.pojo.MemorizeUnitInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.github.mikephil.charting.charts.PieChart

/**
 * The two streams of a review card page (StudyReviewFragment): kind 0 is the page's unit info,
 * shown on the card; kind 1 is the activity-wide map of every plan's info, from which the page
 * takes its own book's entry as its unit info (which then shows through kind 0).
 */
class ReviewDataObserver(private val fragment: StudyReviewFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (fragment.view == null) return
        when (kind) {
            0 -> {
                val info = value as? MemorizeUnitInfo ?: return
                val b = fragment.binding
                val hasPlan = ReviewCardRender.render(
                    fragment.requireContext(), info, b.llLoading, b.llReviewEmptyContent, b.llReviewMainContent,
                    b.tvReviewTitle, b.tvPlanCount, b.tvReviewPlanDetail, b.chartReview, b.tvReviewLegendCount,
                    b.tvReviewTaskNewCount, b.tvReviewTaskReviewCount, b.tvReviewAlldoneHint, b.btnReviewHomeShare
                )
                // Words still to study today: the remaining total beside the two counts.
                b.tvReviewTaskRemCount.text = info.todayRemainCount.toString()
                fragment.updateStartButton(!hasPlan)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val infos = value as? Map<String, MemorizeUnitInfo> ?: return
                infos[fragment.bookId]?.let { fragment.indexViewModel.unitInfo.value = it }
            }
        }
    }
}

/** Fills the views that the plain and the split review cards share from one unit info. */
internal object ReviewCardRender {

    /** Returns whether the book has a review plan. */
    fun render(
        context: Context, info: MemorizeUnitInfo, llLoading: LinearLayout, llEmpty: LinearLayout,
        llMain: LinearLayout, tvTitle: TextView, tvPlanCount: TextView, tvPlanDetail: TextView,
        chart: PieChart, tvLegendCount: TextView, tvNewCount: TextView, tvReviewCount: TextView,
        tvAllDone: TextView, btnShare: View
    ): Boolean {
        llLoading.visibility = View.GONE
        val plan = info.reviewPlanCategory
        val hasPlan = plan != null
        // Without a plan only the create prompt shows (and the share button, which makes the start
        // button open plan creation).
        llEmpty.isVisible = !hasPlan
        llMain.isVisible = hasPlan
        btnShare.isVisible = !hasPlan
        tvTitle.text = info.bookInfo?.title
        val total = info.allWords?.size ?: 0
        val mastered = info.bookInfo?.masterdCount ?: 0
        tvPlanCount.text = context.getString(R.string.review_plan_book_name, info.bookInfo?.title ?: "", total.toString())
        tvPlanDetail.text = if (plan == null) "" else context.getString(
            R.string.study_progress_split, info.learnedDaysCount.toString(), info.learnedDaysAll.toString()
        )
        tvLegendCount.text = total.toString()
        // The chart's centre shows how many of the book's words are mastered.
        chart.centerText = context.getString(R.string.study_progress_split, mastered.toString(), total.toString())
        val newRemain = info.todayLearnTask?.get(7)?.size ?: 0
        val reviewRemain = info.todayLearnTask?.get(8)?.size ?: 0
        tvNewCount.text = newRemain.toString()
        tvReviewCount.text = reviewRemain.toString()
        tvAllDone.isVisible = hasPlan && newRemain + reviewRemain == 0
        if (tvAllDone.isVisible) tvAllDone.setText(R.string.review_plan_finish)
        return hasPlan
    }
}
