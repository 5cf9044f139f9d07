/*
 * Adds the book title as a statistic label if one is loaded, calls startBtnClick for new words on
 * the IO dispatcher, then dismisses the activity dialogs. startBtnClick's launched coroutine may
 * still be running at that point.
 */
package cn.telleto.android.digitize.module.lesson.ui

import com.welderex.framework.repo.io.api.StatisticBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StudyReviewSetListeners3Coroutine(private val split: StudyReviewFragmentSplit) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            split.indexViewModel.unitInfo.value?.bookInfo?.title?.let {
                StatisticBuilder.getInstance().addPrefixedLabel(it, "app_30_")
            }
            StudyReviewFragmentSplit.startBtnClick(split, true)
        }
        split.dismissActivityDialogs()
    }
}
