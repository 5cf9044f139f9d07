package cn.telleto.android.digitize.module.lesson.ui

import android.view.View
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.memorize.ui.BookPlanEditDialog
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import com.daldatia.saas.s2s.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import welderex.hub.DialogFactory
import welderex.hub.DispatchRunnable4
import welderex.hub.ExamRepositoryHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 复习相关点击事件，按 actionType 分发
class ReviewActionClickListener(val target: Any, val actionType: Int) : View.OnClickListener {

    /**
     * Types 0 and 1 expect a StudyReviewFragment target, and any other value expects a
     * ReviewStudyActivity. A mismatched target throws ClassCastException.
     */
    override fun onClick(v: View) {

        when(actionType) {
            0 -> {
                val self = target as StudyReviewFragment

                val book = DBStudyBookApi.getStudyBookById(self.bookId)
                if (book == null) {
                    ExamRepositoryHolder.removeReviewPlan(self.bookId)
                    self.finishHostActivity()
                }

                // A null book also gives true here, because null is not equal to 3.
                val isGao = book?.bookType != 3
                if (isGao) {
                    self.reviewPlanEditWindow.show(
                        anchorView = self.binding.llReviewEmptyContent,
                        currentPlan = self.indexViewModel.memorizeUnitInfo.value?.reviewPlanCategory,
                        getUserPlan = true,
                    )
                } else {
                    // MAX_RANGE is the number of list entries, or 0 when the book or its list is
                    // null.
                    val dialog = BookPlanEditDialog(
                        MAX_RANGE       = (book?.list?.size ?: 0),
                        bookType        = book?.dtype.toString())
                    dialog.onPlanChangedListener = planChangedListener(self)
                    dialog.show(self.childFragmentManager, self.getLogTag() + "create" )
                }

            }
            1 -> {
                val fragment = target as StudyReviewFragment
                if (!v.isEnabled)
                    return


                // When offline, loading is blocked unless isEducationalDevicesFreeApp returns
                // true.
                if (!WelderexAppRequestApi.isNetworkAvailable(BaseApplication.getAppContext())
                    && !WelderexAppEnvApi.isEducationalDevicesFreeApp()) {
                    DialogFactory.showNetworkError(fragment.context)
                    return
                }

                fragment.showLoadingDialogWithMessage(fragment.getString(R.string.loading), false)
                fragment.launch(Dispatchers.Main) {

                    loadStudyReviewData(fragment)
                }
            }
            else -> {
                val activity = target as ReviewStudyActivity
                activity.viewModel.showResultPage.postValue(false)
                val position = activity.viewModel.currentPosition
                // position is read before skipToNextWord, so the mark applies to the word shown at
                // click time.
                activity.launch(Dispatchers.IO) {
                    activity.markWordMastered(position)
                }
                activity.skipToNextWord()

                val delayTimeResultView = DispatchRunnable4(activity, 5)

                // The follow-up runnable is scheduled 600 ms after the skip.
                activity.getViewBinding().btnReviewResultMaster.postDelayed(delayTimeResultView, 600)
            }
        }
    }
}
