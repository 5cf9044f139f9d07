package cn.telleto.android.digitize.module.lesson.ui

import androidx.lifecycle.Observer
import welderex.hub.KindObserver
import kotlinx.coroutines.launch

class UserReviewIndexObserver(val activity: UserReviewIndexActivity) : Observer<String?> {
    private var todayIndexObserved = false
    override fun onChanged(value: String?) {
        // Null or empty values are ignored.
        if (!value.isNullOrEmpty()) {
            activity.launch {
                activity.loadReviewIndex()
            }
            // The first non-empty value registers the todayIndex observer (kind 1: the pager jumps to the
            // first plan with words left), owned by the activity.
            if (!todayIndexObserved) {
                todayIndexObserved = true
                activity.reviewViewModel.todayIndex.observe(activity, KindObserver(activity, 1))
            }
        }
    }
}
