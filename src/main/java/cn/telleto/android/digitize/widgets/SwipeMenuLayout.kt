/*
 * Lays a content child out at full width with the menu children lined up beyond its right edge,
 * and reveals them by scrolling the whole group horizontally. Measurement fixes the menu sizes,
 * which menuWidth sums, and that sum bounds every drag and every open. A horizontal move past the
 * touch slop is intercepted from the children and dragged in onTouchEvent. On release the row
 * snaps open or shut through the Scroller, which computeScroll advances frame by frame.
 */
package cn.telleto.android.digitize.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs

/**
 * A list row whose first child is the content and whose other children are menu buttons hidden
 * on its right; swiping left reveals the menu, swiping right or [close] hides it again.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false
    private var swipeEnable = true

    /**
     * This sums measured widths, so it is zero before the first measure pass.
     */
    private val menuWidth: Int
        get() {
            var width = 0
            for (i in 1 until childCount) {
                val child = getChildAt(i)
                if (child.visibility != View.GONE) width += child.measuredWidth
            }
            return width
        }

    /**
     * Also true while the row is partly dragged or still animating.
     */
    val isOpen: Boolean
        get() = scrollX > 0

    fun setSwipeEnable(enable: Boolean) {
        swipeEnable = enable
        // Disabling swipes also slides any open menu shut.
        if (!enable) close()
    }

    fun isSwipeEnable(): Boolean = swipeEnable

    fun open() = smoothScrollTo(menuWidth)

    fun close() = smoothScrollTo(0)

    /** Slides the menu shut (the name the list adapters call). */
    fun smoothClose() = close()

    fun quickClose() {
        // Stopping the scroller first keeps computeScroll from moving the row away again.
        scroller.forceFinished(true)
        scrollTo(0, 0)
    }

    private fun smoothScrollTo(x: Int) {
        // The animation runs for 200 ms from wherever the row is now; invalidate leads to
        // computeScroll.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 200)
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            if (i == 0) {
                // Only the content child sets the row height.
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                height = maxOf(height, child.measuredHeight)
            }
        }
        // Horizontal padding is not added to the width here.
        val width = MeasureSpec.getSize(widthMeasureSpec).takeIf { it > 0 } ?: getChildAt(0)?.measuredWidth ?: 0
        val menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                // Menu buttons take their natural width and the content's height.
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec)
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Example: a 300 px row with menus 80 and 100 px wide places them at 300–380 and
            // 380–480, giving a menuWidth of 180.
            val childWidth = if (i == 0) width - paddingLeft - paddingRight else child.measuredWidth
            child.layout(left, paddingTop, left + childWidth, paddingTop + child.measuredHeight)
            left += childWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            // Beyond the slop the gesture is taken from the children. Shorter touches stay with
            // the children as taps.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnable) return super.onTouchEvent(event)
        when (event.actionMasked) {
            // This is reached when no child took the down event; returning true keeps the moves
            // coming.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left gives a positive dx, which opens the menu. After
                // interception lastX still holds the down position, so the first step also counts
                // the slop already travelled.
                val dx = (lastX - event.x).toInt()
                lastX = event.x
                scrollTo((scrollX + dx).coerceIn(0, menuWidth), 0)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With a menuWidth of 180, a release at scrollX 100 opens the menu and a release
                // at 90 closes it.
                if (scrollX > menuWidth / 2) open() else close()
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
