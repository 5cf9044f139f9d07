package welderex.hub

import android.view.View

import cn.telleto.android.digitize.repo.database.api.StudyRecordDao

/**
 * The controls of the review-plan popup: 0 the limit input (caret to its end), 1 the end date
 * (date picker), 2 the close icon and 3 cancel (close), 4 confirm: the typed limit (kept when not
 * a number) goes into the category, which is saved as the book's review plan (as BookPlanEditDialog
 * saves its plan); the popup closes and its owner is told the plan changed.
 */
class ReviewPlanClickListener(private val popup: ReviewPlanPopup, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> popup.sourceLimitInput.setSelection(popup.sourceLimitInput.text.length)
            1 -> ReviewDatePickDialog(popup.activity, popup, popup.selectedDate).show()
            2, 3 -> popup.dismiss()
            else -> {
                val category = popup.reviewCategory
                if (category != null) {
                    category.limit = popup.sourceLimitInput.text.toString().toIntOrNull() ?: category.limit
                    StudyRecordDao.saveReviewPlan(category)
                }
                popup.dismiss()
                popup.callback?.onToggled(true)
            }
        }
    }
}
