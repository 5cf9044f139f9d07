/*
 * Sets the card adapter's show type when a flip animation begins. When the animation ends it runs
 * the caller's endAction, posts true to the activity's cardFlipped value, and launches
 * finishCardFlipEnd in a coroutine.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.view.animation.Animation
import cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter
import kotlinx.coroutines.launch

class CardFlipAnimationListener(val showAll : Boolean, val activity: ReviewStudyActivity,  val endAction: () -> Unit) :
    Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        val adapter = activity.cardAdapter
        // If showAll is true this selects TYPE_ALL, otherwise TYPE_WRONG; if the activity has no
        // adapter yet, nothing is set.
        if (showAll) {
            adapter?.showType = ReviewStudyCardAdapter.SHOWTYPE.TYPE_ALL
        } else {
            adapter?.showType = ReviewStudyCardAdapter.SHOWTYPE.TYPE_WRONG
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        endAction.invoke()
        activity.getViewModel().cardFlipped.postValue(true)
        activity.launch() {
            activity.finishCardFlipEnd()
        }
    }
}
