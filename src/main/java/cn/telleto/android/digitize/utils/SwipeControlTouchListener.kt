package cn.telleto.android.digitize.utils

import android.view.MotionEvent
import android.view.View

/**
 * Lets a pager be swiped only in the allowed [direction]: a drag the other way is consumed.
 */
open class SwipeControlTouchListener : View.OnTouchListener {

    /**
     * ALL allows both ways, NONE neither; LEFT and RIGHT allow that way only.
     */
    enum class SwipeDirection { ALL, LEFT, RIGHT, NONE }

    var direction: SwipeDirection = SwipeDirection.ALL
    private var downX = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                return when (direction) {
                    SwipeDirection.ALL -> false
                    SwipeDirection.NONE -> true
                    SwipeDirection.LEFT -> dx > 0
                    SwipeDirection.RIGHT -> dx < 0
                }
            }
        }
        return false
    }
}
