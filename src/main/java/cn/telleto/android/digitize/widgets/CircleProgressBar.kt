/*
 * Draws a ring whose progress is set directly or animated. updateProgress runs a ValueAnimator
 * whose updates go through the progress setter, which clamps to 0..max and redraws. onDraw turns
 * progress/max into a sweep angle. The animator is kept in j so that a newer animation or a detach
 * cancels the old one.
 */
package cn.telleto.android.digitize.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring showing a progress of 0..100: a grey track and a coloured arc from the top, clockwise.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        color = Color.parseColor("#E5E5E5")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#429E7B")
    }
    private val oval = RectF()

    /**
     * The running progress animation of [updateProgress]; cancel it before setting a progress
     * directly.
     */
    @JvmField
    var j: Animator? = null

    var max: Float = 100f

    var progress: Float = 0f
        set(value) {
            // The value is clamped against max as it is at that moment, so changing max later does
            // not re-clamp a stored value.
            field = value.coerceIn(0f, max)
            invalidate()
        }

    var progressColor: Int
        get() = progressPaint.color
        set(value) {
            progressPaint.color = value
            invalidate()
        }

    /**
     * Animates from the current progress to the new one over duration milliseconds.
     */
    fun updateProgress(progress: Int, duration: Long) {
        // Cancelling first keeps an older animation from overwriting the new target.
        j?.cancel()
        // The animation starts at the shown value, so an interrupted animation continues from
        // where it stopped.
        j = ValueAnimator.ofFloat(this.progress, progress.toFloat()).apply {
            this.duration = duration
            addUpdateListener { this@CircleProgressBar.progress = it.animatedValue as Float }
            start()
        }
    }

    fun updateProgress(progress: Int, duration: Int) = updateProgress(progress, duration.toLong())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = progressPaint.strokeWidth
        // The ring fits the smaller padded side and is centred along the longer one; it is inset
        // by half the stroke so the line is not clipped.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= stroke) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + stroke / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2 + stroke / 2
        oval.set(left, top, left + size - stroke, top + size - stroke)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // Example: progress 25 of max 100 sweeps 90 degrees clockwise from -90, which is the top.
        if (max > 0f) canvas.drawArc(oval, -90f, 360f * progress / max, false, progressPaint)
    }

    override fun onDetachedFromWindow() {
        j?.cancel()
        super.onDetachedFromWindow()
    }
}
