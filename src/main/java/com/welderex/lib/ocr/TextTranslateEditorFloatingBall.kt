package com.welderex.lib.ocr

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The small round button floating over the text compare screen that opens the translation editor.
 * It lives in the activity's own window, so it needs no overlay permission.
 */
object TextTranslateEditorFloatingBall {
    private var ball: View? = null

    /** Shows the ball ([icon]) over [activity]; a tap runs [onClick]. */
    @JvmStatic
    fun showWindow(activity: Activity, icon: Int, onClick: () -> Unit) {
        dismissWindow()
        val size = (48 * activity.resources.displayMetrics.density).toInt()
        val view = ImageView(activity).apply {
            setImageResource(icon)
            setOnClickListener { onClick() }
        }
        (activity.window.decorView as ViewGroup).addView(
            view, FrameLayout.LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL)
        )
        ball = view
    }

    /** Removes the ball, if one is shown. */
    @JvmStatic
    fun dismissWindow() {
        ball?.let { (it.parent as? ViewGroup)?.removeView(it) }
        ball = null
    }
}
