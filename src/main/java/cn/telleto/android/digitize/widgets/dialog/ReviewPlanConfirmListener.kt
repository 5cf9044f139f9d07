/*
 * Handles the review plan popup's buttons. With the positive button, it removes the review plan of
 * the category's indexkey, reloads the fragment's unit info and posts the book id to its load
 * state, then closes both dialogs. Any other button just closes both.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.DialogInterface
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import welderex.hub.SplitReviewPlanPopup

/**
 * 复习计划弹窗的确认按钮回调
 */
internal class ReviewPlanConfirmListener(
    private val owner: SplitReviewPlanPopup
) : (DialogInterface?, Int) -> Unit {

    override fun invoke(dialog: DialogInterface?, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // If the category or its indexkey is null, the positive button does nothing and both
            // dialogs stay open.
            owner.category?.indexkey?.let { key ->
                StudyRecordDao.removeReviewPlan(key)
                owner.fragment?.let {
                    it.indexViewModel.loadUnitInfo(it.bookId)
                    it.componentProvider?.loadState?.postValue(it.bookId)
                }
                dialog?.dismiss()
                owner.dismiss()
            }
        } else {
            dialog?.dismiss()
            owner.dismiss()
        }
    }
}
