/*
 * Scrolls a ViewPager2 toward another item over a 400 ms animation by converting the page
 * difference into pixels and passing each frame's change to scrollBy. The animator counts from 0
 * to the total distance, and a shared Ref.IntRef holds the value already applied.
 */
package welderex.hub

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

internal object PagerScrollHelper
{
    @SuppressLint("Recycle")
    fun smoothScrollToPage(view: ViewPager2, index: Int, pageSize: Int)
    {
        val interpolator = AccelerateDecelerateInterpolator()
        // Example: from currentItem 1 to index 3 with pageSize 1080, the animator runs 0 to 2160;
        // from 2 to 0 it runs to -2160 and scrolls the other way; an equal index animates 0 to 0
        // and nothing moves.
        val animation = ValueAnimator.ofInt(0, (index - view.currentItem) * pageSize)
        val lastValue = Ref.IntRef()

        //监听动画每一帧的变化
        animation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener
        {
            override fun onAnimationUpdate(animation: ValueAnimator)
            {
                if (animation.animatedValue is Int)
                {
                    val intValue = animation.animatedValue as Int
                    // Scrolling by the change since the last applied value makes all scrollBy
                    // calls add up to the animator's end value.
                    var offset = intValue - lastValue.element
                    if (offset != 0)
                    {
                        view.scrollBy(offset, 0)
                        lastValue.element = intValue
                    }
                }
            }

        })

        animation.addListener(object : AnimatorListenerAdapter()
        {
            override fun onAnimationStart(animation: Animator)
            {
                val paddingLeft = view.paddingLeft

                view.setPadding(paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
            }
        })

        // 设置插值器
        animation.interpolator = interpolator

        //设置动画时间
        animation.duration = 400

        animation.start()
    }
}
