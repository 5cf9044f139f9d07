/*
 * Routes each ValueAnimator frame to one of four handlers picked by operation, casting
 * primaryTarget and payload to the types that handler needs; operation values other than 0, 1 and
 * 2 fall to the last branch. Branch 1 alone keeps state between frames: the IntRef holds the
 * offset already applied to the pager's fake drag.
 */
package welderex.hub

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.ExpandCollapseAnimationHelper
import com.google.android.material.shape.MaterialShapeDrawable
import kotlin.jvm.internal.Ref

class AnimatorUpdateDispatcher(
  private val operation: Int,
  private val primaryTarget: Any,
  private val payload: Any
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    when (operation) {
      0 -> AppBarLayout.a(
        primaryTarget as AppBarLayout,
        payload as MaterialShapeDrawable,
        animation
      )
      1 -> {
        val cursor = primaryTarget as Ref.IntRef
        val pager = payload as ViewPager2
        val currentOffset = animation.animatedValue as Int
        // Only the change since the last frame is dragged, negated: with cursor 0 and value 120
        // the pager drags by -120 and cursor becomes 120, then a value of 200 drags by -80.
        pager.fakeDragBy(-(currentOffset - cursor.element).toFloat())
        cursor.element = currentOffset
      }
      2 -> ExpandCollapseAnimationHelper.a(
        primaryTarget as ExpandCollapseAnimationHelper,
        payload as Rect,
        animation
      )
      else -> ViewPropertyAnimatorCompat.a(
        primaryTarget as ViewPropertyAnimatorUpdateListener,
        payload as View,
        animation
      )
    }
  }
}
