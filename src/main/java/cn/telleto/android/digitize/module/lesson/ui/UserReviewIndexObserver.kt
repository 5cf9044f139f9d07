package cn.telleto.android.digitize.module.lesson.ui

import androidx.lifecycle.Observer
import welderex.hub.ReviewDataObserver
import kotlinx.coroutines.launch

class UserReviewIndexObserver(val activity: UserReviewIndexActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        // Null or empty values are ignored.
        if (!value.isNullOrEmpty()) {
            activity.launch {
                activity.loadReviewIndex()
            }
            // Each non-empty value registers a ReviewDataObserver on todayIndex, owned by the
            // activity.
            activity.reviewViewModel.todayIndex.observe(activity, ReviewDataObserver(1))
        }
    }
}
