/*
 * Handles review clicks, choosing a branch by actionType and casting target to the host that
 * branch expects, so a mismatched target throws ClassCastException. Type 0 opens a plan editor for
 * the study fragment's book. Type 1 checks the network, then reports the book in a main-thread
 * coroutine behind a loading dialog. Any other value marks the current word of a review activity
 * as familiar and moves on to the next word.
 */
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

    override fun onClick(v: View) {

        when(actionType) {
            0 -> {
                val self = target as StudyReviewFragment

                val book = DBStudyBookApi.getStudyBookById(self.bookId)
                // A book missing from the database has its review plan removed and its host
                // closed, since there is no book left to edit.
                if (book == null) {
                    ExamRepositoryHolder.removeReviewPlan(self.bookId)
                    self.finishHostActivity()
                    return
                }

                // Any book type other than 3 is edited through the fragment's plan window. Type 3
                // opens BookPlanEditDialog, sized from the book's list, or 0 when the list is
                // null.
                val isGao = book?.bookType != 3
                if (isGao) {
                    self.reviewPlanEditWindow.show(
                        self.binding.llReviewEmptyContent,
                        self.indexViewModel.unitInfo.value?.reviewPlanCategory,
                        true
                    )
                } else {
                    val dialog = BookPlanEditDialog(
                        (book?.list?.size ?: 0),
                        book?.dtype.toString())
                    // A changed plan reloads the unit info and republishes the book id.
                    dialog.onPlanChanged = { _, _ ->
                        self.indexViewModel.loadUnitInfo(self.bookId)
                        self.componentProvider?.loadState?.postValue(self.bookId)
                    }
                    dialog.show(self.childFragmentManager, self.getLogTag() + "create" )
                }

            }
            1 -> {
                val fragment = target as StudyReviewFragment
                // A disabled button ignores the click before any network check or dialog.
                if (!v.isEnabled)
                    return


                // With no network, the click stops at an error dialog, unless
                // isEducationalDevicesFreeApp returns true.
                if (!WelderexAppRequestApi.isNetworkAvailable(BaseApplication.getAppContext())
                    && !WelderexAppEnvApi.isEducationalDevicesFreeApp()) {
                    DialogFactory.showNetworkError(fragment.context)
                    return
                }

                // The loading dialog is shown before the coroutine starts, so it is already up
                // while reportBookAndDismiss runs on the main dispatcher.
                fragment.showLoadingDialogWithMessage(fragment.getString(R.string.loading), false)
                fragment.launch(Dispatchers.Main) {

                    fragment.reportBookAndDismiss()
                }
            }
            else -> {
                val activity = target as ReviewStudyActivity
                activity.getViewModel().showResultPage.postValue(false)
                // The position is captured before skipToNextWord runs, so the IO coroutine
                // receives the index as it was at the click.
                val position = activity.getViewModel().currentIndex
                activity.launch(Dispatchers.IO) {
                    activity.markWordFamiliar(position)
                }
                activity.skipToNextWord()

                val delayTimeResultView = DispatchRunnable4(activity, 5)

                // Five stands in DispatchRunnable4 as it does, with the runnable posted on the
                // result button to run 600 ms after the click.
                activity.binding.btnReviewResultMaster.postDelayed(delayTimeResultView, 600)
            }
        }
    }
}
