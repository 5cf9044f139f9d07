/*
 * Suspends for 500 ms, then selects all text in the given field. Any exception from the selection
 * is logged under the fragment's tag instead of being thrown.
 */
package com.welderex.framework.ui.fragment

import android.widget.EditText
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.delay

/**
 * 延迟后全选搜索框文本
 */
internal suspend fun AppFloatingSearchFragment.afterDelay(searchView: EditText) {
    // If the calling coroutine is cancelled during this wait, it ends before anything is selected.
    delay(500)
    try {
        searchView.setSelection(0, searchView.length())
    } catch (e: Throwable) {
        WelderexLogApi.exception(logTag(), e)
    }

}
