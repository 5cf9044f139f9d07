package welderex.hub

import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.lesson.ui.UserReviewIndexActivity

/**
 * Observers of the review home (UserReviewIndexActivity). Kind 1: the index of the first plan with
 * words left today (ReviewActivityViewModel.todayIndex) becomes the pager's current page.
 */
class KindObserver(private val activity: UserReviewIndexActivity, private val kind: Int) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        if (kind != 1 || value == null || activity.isFinishing) return
        val pager = activity.binding.vpReviewIndex
        // The pages may not be in the adapter yet; the jump waits for the pager's next pass.
        pager.post {
            if (value < (pager.adapter?.itemCount ?: 0)) pager.setCurrentItem(value, false)
        }
    }
}
