/*
 * Routes a click on the study-review split screen to one of four actions, chosen by the index
 * fixed when the listener is built. Every action works through the fragment passed in, using its
 * bookId, child fragment manager, bindings and view model. Exam settings are gated by a per-book
 * timestamp kept in preferences. Plan editing looks up the book in the database and picks a dialog
 * or a popup window by book type. The two start actions check the network, show a loading dialog,
 * then run a coroutine object in the fragment's scope.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.view.View
import androidx.core.os.bundleOf
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.memorize.ui.BookPlanEditDialog
import cn.telleto.android.digitize.module.exam.popup.ExamQuizSettingDialog
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppRequestApi
import welderex.hub.PreferenceDelegate
import welderex.hub.ExamRepositoryHolder
import welderex.hub.ToastHelperHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * actionIndex selects the action: 0 opens exam settings, 1 edits the review plan, 2 starts the
 * new words, and any other value starts the review.
 */
class StudyReviewSplitClickListener(val fragment: StudyReviewFragmentSplit, val actionIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.actionIndex) {
            0 -> {
                // The delegate reads a Long stored under "exam_latest_time" plus the book id, so
                // book 12 uses the key "exam_latest_time12". It defaults to 0 when nothing is
                // stored, and the check below treats 0 as no exam taken.
                val examLatestTime: Long by PreferenceDelegate("exam_latest_time" + fragment.bookId, 0L)
                // Exam settings are locked when the last exam was taken today
                if (examLatestTime != 0L &&
                    WelderexAppEnvApi.getZeroTime(examLatestTime) == WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
                ) {
                    // The method returns here, so no settings dialog is created while the lock
                    // applies.
                    fragment.showToastText(fragment.getString(R.string.exam_setting_lock))
                    return
                }
                val bookId = fragment.bookId
                val dialog = ExamQuizSettingDialog()
                dialog.arguments = bundleOf("extra_book_id" to bookId)
                // The tag includes the book id, so each book's dialog gets its own tag in the
                // child fragment manager.
                dialog.show(fragment.childFragmentManager, "ExamQuizSettingDialog" + fragment.bookId)
                // Closing the settings reloads the unit info.
                dialog.dismissListener = StudyReviewSetListeners9Callback(fragment)
            }
            1 -> {
                // This returns null when the book id has no row in the database.
                val entity = DBStudyBookApi.getStudyBookById(fragment.bookId)
                if (entity == null) {
                    // With no book, the review plan saved for that id is removed and the screen
                    // closes. The return keeps the code below from running with a null entity.
                    ExamRepositoryHolder.removeReviewPlan(fragment.bookId)
                    fragment.finishHostActivity()
                    return
                }

                // Only type 3 books use BookPlanEditDialog; other types use the
                // review plan window.
                if (entity == null || entity.bookType != 3) {
                    // The window is anchored to the empty-content layout and gets the current
                    // review plan category, which is null while unitInfo holds no value.
                    fragment.reviewPlanEditWindow.show(
                        fragment.binding.llReviewEmptyContent,
                        fragment.indexViewModel.unitInfo.value?.reviewPlanCategory,
                        true
                    )
                } else {
                    // The dialog is given the number of entries in the book's list, 0 when the
                    // list is null, and the book's dtype as text.
                    val dialog = BookPlanEditDialog(entity.list?.size ?: 0, entity.dtype.toString())
                    dialog.onPlanChanged = StudyReviewSetListeners2PlanCallback(fragment)
                    // The tag is the fragment's log tag with "create" appended.
                    dialog.show(fragment.childFragmentManager, fragment.getLogTag() + "create")
                }
            }
            2 -> {
                // Clicks on a disabled view do nothing.
                if (v.isEnabled) {
                    // The network state is checked with the application context rather than the
                    // fragment's context.
                    val networkAvailable = WelderexAppRequestApi.isNetworkAvailable(BaseApplication.instance)
                    // Being offline only blocks the start outside the educational-devices free app.
                    if (!networkAvailable && !WelderexAppEnvApi.isEducationalDevicesFreeApp()) {
                        ToastHelperHolder.helper.showNoNetwork(fragment.context)
                    } else {
                        val message = fragment.getString(com.daldatia.saas.s2s.R.string.loading)
                        // The loading dialog is shown before the coroutine is launched.
                        fragment.showLoadingDialogWithMessage(message, false)
                        // The start is launched on the main dispatcher.
                        fragment.launch(Dispatchers.Main) {
                            // The start runs inside the launched coroutine, not in the click
                            // handler itself.
                            StudyReviewSetListeners3Coroutine(fragment).run()
                        }
                    }
                }
            }
            else -> {
                // Same flow as action 2, but it starts the review instead.
                if (v.isEnabled) {
                    // The network check, the toast and the loading dialog are the same as in
                    // action 2.
                    val networkAvailable = WelderexAppRequestApi.isNetworkAvailable(BaseApplication.instance)
                    if (!networkAvailable && !WelderexAppEnvApi.isEducationalDevicesFreeApp()) {
                        ToastHelperHolder.helper.showNoNetwork(fragment.context)
                    } else {
                        val message = fragment.getString(com.daldatia.saas.s2s.R.string.loading)
                        fragment.showLoadingDialogWithMessage(message, false)
                        // This coroutine runs a different object than action 2, also on the main
                        // dispatcher.
                        fragment.launch(Dispatchers.Main) {
                            StudyReviewSetListeners4Coroutine(fragment).run()
                        }
                    }
                }
            }
        }
    }

}
