/*
 * Handles the buttons of a dialog that confirms removing a review plan. Any button other than
 * positive closes the dialog and the owning popup without removing anything. The positive button
 * removes the plan keyed by the category's indexkey, reports onToggled(false) and closes both.
 * With no indexkey nothing happens and both stay open.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.DialogInterface
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import welderex.hub.ReviewPlanPopup

class ReviewPlanEditWindowDeleteListener(private val owner: ReviewPlanPopup) : (DialogInterface?,
                                                                                Int) -> Unit {
    override fun invoke(p1: DialogInterface?, p2: Int) {
        if (p2 != DialogInterface.BUTTON_POSITIVE) {
            p1?.dismiss()
            owner.dismiss()
        } else {
            owner.reviewCategory?.indexkey?.let {
                owner.reviewCategory?.indexkey?.let { studyRecordId ->
                    run {
                        StudyRecordDao.removeReviewPlan(studyRecordId)
                        owner.callback?.onToggled(false)
                        p1?.dismiss()
                        owner.dismiss()
                    }
                }
            }
        }
    }
}
