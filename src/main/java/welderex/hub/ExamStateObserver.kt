package welderex.hub

import android.view.View
import androidx.lifecycle.Observer
import cn.telleto.android.digitize.module.exam.activity.WordExamActivity
import cn.telleto.android.digitize.pojo.ExamQuizInfo
import cn.telleto.android.digitize.pojo.ExamSettingInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.SwipeControlTouchListener

/**
 * The word exam page's observers of its view model (WordExamActivity.initView), one kind per
 * LiveData: 0 questionList (the pager's pages), 1 autoSkipping (the current question is done, so
 * the pager may be swiped on), 2 collected (a word's collection changed), 3 currentIndex (the page
 * shown), 4 errorMessage (the exam settings saved by the settings sheet), 5 showProgress (the
 * loading indicator while the next question is skipped to).
 */
class ExamStateObserver(private val activity: WordExamActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                activity.pagerAdapter.setData(value as List<ExamQuizInfo?>?)
            }
            1 -> {
                // A finished question lets the pager go on; otherwise a swipe forward is held back
                // and shows the hint (the swipe controller's onSwipeAction).
                activity.pagerAdapter.swipeController.direction =
                    if (value == true) SwipeControlTouchListener.SwipeDirection.ALL
                    else SwipeControlTouchListener.SwipeDirection.LEFT
            }
            2 -> {
                // The page's collection view model hears of the change under the exam's category,
                // as it does when the exam is left.
                if (value == true) activity.baseViewModel?.categoryLiveData?.postValue(activity.viewModel.category)
            }
            3 -> {
                val index = value as? Int ?: return
                val pager = activity.binding.vpExamPages
                if (pager.currentItem != index && index < activity.pagerAdapter.itemCount) {
                    pager.setCurrentItem(index, true)
                }
            }
            4 -> {
                val settings = value as? ExamSettingInfo ?: return
                activity.binding.flExamNightCover.visibility = if (settings.nightMode) View.VISIBLE else View.GONE
            }
            5 -> {
                if (value == true) activity.showProgress(R.string.loading, false) else activity.dismissProgress()
            }
        }
    }
}
