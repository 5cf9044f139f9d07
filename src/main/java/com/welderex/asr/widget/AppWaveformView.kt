/*
 * Keeps a bounded queue of recent amplitudes that updateAmplitude appends to and clear empties,
 * each change asking for a redraw; onDraw paints the newest bar at the right edge and walks left.
 * The queue's cap follows the current width, so after a resize older samples are dropped on the
 * next update.
 */
package com.welderex.asr.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welderex.framework.R

/**
 * 录音音量波形：最近的音量一格一条竖线，从右往左推移，高度按窗口内最大音量归一。
 */
class AppWaveformView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val barWidth = 3f * density
    private val barGap = 2f * density
    private val samples = ArrayDeque<Double>()
    private val rect = RectF()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.theme_color)
        style = Paint.Style.FILL
    }

    /**
     * Before layout the width is 0 and 64 bars are kept; for example 300 px at density 2 gives 300
     * / (6 + 4) = 30 bars.
     */
    private fun capacity(): Int = if (width <= 0) 64 else (width / (barWidth + barGap)).toInt().coerceAtLeast(1)

    /** 加一格音量（负数当 0） */
    fun updateAmplitude(amplitude: Double) {
        samples.addLast(if (amplitude > 0) amplitude else 0.0)
        val cap = capacity()
        while (samples.size > cap) {
            samples.removeFirst()
        }
        invalidate()
    }

    /** 清空波形 */
    fun clear() {
        samples.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (samples.isEmpty()) {
            return
        }
        // An all-zero window falls back to a peak of 1.0, so the division stays finite.
        val peak = samples.maxOrNull()?.takeIf { it > 0 } ?: 1.0
        val centerY = height / 2f
        val minHalf = barWidth / 2f
        var x = width - barWidth
        for (i in samples.indices.reversed()) {
            // Bars never get shorter than barWidth, so silence still shows a row of dots.
            val half = maxOf(minHalf, (samples[i] / peak * height / 2f).toFloat())
            rect.set(x, centerY - half, x + barWidth, centerY + half)
            canvas.drawRoundRect(rect, minHalf, minHalf, paint)
            x -= barWidth + barGap
            // Stops once the next bar would start past the left edge, so samples beyond that edge
            // are not drawn.
            if (x < 0) break
        }
    }
}
