package welderex.hub

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves a ViewPager2 to a page with a smooth fake drag, also when user input is disabled on it
 * (the home pager only changes page from code).
 */
object ViewPagerScroller {

    private const val DURATION = 300L

    /**
     * Scrolls [viewPager] to [item], [pageWidth] px per page. Falls back to setCurrentItem when
     * the pager cannot fake-drag (no width yet, or a drag in progress).
     */
    @JvmStatic
    fun scrollToItem(viewPager: ViewPager2, item: Int, pageWidth: Int) {
        val pages = item - viewPager.currentItem
        if (pages == 0) return
        if (pageWidth <= 0 || viewPager.isFakeDragging || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(item, false)
            return
        }
        val distance = pages * pageWidth
        var dragged = 0
        val animator = ValueAnimator.ofInt(0, distance)
        animator.duration = DURATION
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { anim ->
            val value = anim.animatedValue as Int
            // A fake drag to the left moves the pager to the right, hence the minus.
            viewPager.fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (viewPager.isFakeDragging) viewPager.endFakeDrag()
                if (viewPager.currentItem != item) viewPager.setCurrentItem(item, false)
            }
        })
        animator.start()
    }
}
