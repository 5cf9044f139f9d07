package welderex.hub

import androidx.viewpager2.widget.ViewPager2
import cn.telleto.android.digitize.module.lesson.ui.StudyReviewFragment
import cn.telleto.android.digitize.module.lesson.ui.StudyReviewFragmentSplit
import cn.telleto.android.digitize.module.lesson.ui.UserReviewIndexActivity

/**
 * The review home's pager callback: the plan card that comes into view reloads its unit info, so
 * it shows today's counts after a study or review run.
 */
class PageChangeCallback(private val activity: UserReviewIndexActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val adapter = activity.reviewPagesAdapter()
        val bookId = adapter.bookIds?.getOrNull(position) as? String ?: return
        when (val page = adapter.fragmentsByBook[bookId]) {
            is StudyReviewFragment -> if (page.isAdded) page.indexViewModel.loadUnitInfo(bookId)
            is StudyReviewFragmentSplit -> if (page.isAdded) page.indexViewModel.loadUnitInfo(bookId)
        }
    }
}
