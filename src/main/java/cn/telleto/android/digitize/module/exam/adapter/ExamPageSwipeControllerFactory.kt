/*
 * Works as a no-argument function that builds a new SwipeControlInterceptor on each call, with its
 * direction set to ALL.
 */
package cn.telleto.android.digitize.module.exam.adapter

import cn.telleto.android.digitize.utils.SwipeControlTouchListener
import welderex.hub.SwipeControlInterceptor

object ExamPageSwipeControllerFactory : () -> SwipeControlInterceptor {
    override fun invoke(): SwipeControlInterceptor = SwipeControlInterceptor().apply {
        direction = SwipeControlTouchListener.SwipeDirection.ALL
    }
}
