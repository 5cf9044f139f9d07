/*
 * Couples a MotionLayout to its parent AppBarLayout: while attached, it listens to the bar's
 * offset and maps it onto the motion progress, and it unregisters on detach.
 */
package cn.telleto.android.digitize.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * A toolbar that collapses with its AppBarLayout: the scroll offset drives the motion progress,
 * from 0 (expanded) to 1 (collapsed).
 */
class CollapsibleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // The offset runs from 0 down to -totalScrollRange, so -120 in a range of 240 gives 0.5; a
        // zero range, with nothing to scroll, stays expanded.
        progress = if (range == 0) 0f else -verticalOffset / range.toFloat()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }
}
