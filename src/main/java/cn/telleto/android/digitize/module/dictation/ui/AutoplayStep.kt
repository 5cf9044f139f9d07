package cn.telleto.android.digitize.module.dictation.ui

import cn.telleto.android.digitize.pojo.DictationDetailInfo
import welderex.hub.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Moves to the next entry of the play list (falling back to the last one once the
 * end is reached) and publishes it, optionally after the configured interval.
 */
suspend fun CoroutineScope.autoplayStep(f: DictationAutoplayFragment, withDelay: Boolean) {
    f.viewModel.apply {
        updatePageLabel(currentPage + 1)
        val info: DictationDetailInfo
        // Past the end, the label wraps to 0, a refresh is flagged and the last entry is shown
        // again; an empty list makes last() throw.
        if (currentPage < pageUrls.size) {
            pendingRefresh = false
            info = pageUrls[currentPage] as DictationDetailInfo
        } else {
            updatePageLabel(0)
            pendingRefresh = true
            resultState.postValue(Event(false))
            info = pageUrls.last() as DictationDetailInfo
        }
        if (withDelay) {
            // maxRetries counts seconds here: 3 waits 3000 ms.
            delay(maxRetries * 1000L)
        }
        // Skips publishing when the scope was cancelled during the step.
        if (isActive) {
            f.parentViewModel.currentInfo.postValue(info to columnCount)
        }
    }
}
