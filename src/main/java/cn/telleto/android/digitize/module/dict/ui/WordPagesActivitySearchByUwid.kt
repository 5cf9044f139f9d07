package cn.telleto.android.digitize.module.dict.ui

import welderex.hub.IoRepoHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.LinkedHashSet

internal suspend fun CoroutineScope.searchByUwid(activity: WordPagesActivity, uwid: String) {
    @Suppress("NAME_SHADOWING")
    activity.viewModel.getTag().let {
        IoRepoHolder.getIoRepo().addLabel("app_22_" + it + "_" + uwid)
    }
    // De-duplicated history in reverse order, with uwid moved to the end
    activity.pagerAdapter?.updateData(async(Dispatchers.IO) {
        val histories = activity.viewModel.loadHistoryUwids()
        // LinkedHashSet drops duplicates and keeps the history's newest-first order, so after
        // reverse() the list runs from earliest to latest, e.g. [c, b, a] becomes [a, b, c].
        val uwids2 = LinkedHashSet<String>().apply {
            addAll(histories)
        }.toMutableList()
        uwids2.reverse()
        if (uwids2.contains(uwid)) {
            uwids2.remove(uwid)
        }
        // The requested uwid always ends up last and appears exactly once.
        uwids2.add(uwid)
        uwids2
    }.await())
    activity.currentUwid = uwid
    activity.pagerAdapter?.let { adapter ->
        if (adapter.uwids?.contains(uwid) == true) {
            val currentIndex = activity.pagerAdapter?.uwids?.indexOf(uwid) ?: 0
            // Already on that page means no page change fires, so the word data is loaded
            // directly.
            if (currentIndex == activity.binding.viewPager.currentItem) {
                WordPagesActivity.onWordDataReady(activity)
            } else {
                activity.binding.viewPager.setCurrentItem(currentIndex, false)
            }
        }
    }
}
