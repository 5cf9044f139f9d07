/*
 * Draws a label on the left and a pill-shaped switch on the right, with no touch handling: the
 * owner sets translated, which repaints the view. Height defaults to 44dp, and the track and knob
 * have fixed dp sizes placed from the right edge.
 */
package com.welderex.lib.ocr.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welderex.lib.welderex_lib_ocr_recognition.R

/**
 * 圆角开关「显示译文」：左边文字，右边圆角滑轨，打开时滑块在右、滑轨为主题色。
 */
class ToggleSwitchRoundedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** 是否显示译文 */
    var translated: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val label: String = context.getString(R.string.show_translation)
    private val track = RectF()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 15f * resources.displayMetrics.scaledDensity
    }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val onColor = ContextCompat.getColor(context, R.color.theme_color)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's exact height replaces 44dp, and a parent's limit can lower it; the width is
        // whatever the parent offers.
        val height = resolveSize((44 * density).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pad = 12 * density
        // Centres the glyphs vertically: with ascent −14 and descent 4, the baseline sits 5 pixels
        // below the middle.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(label, pad, baseline, textPaint)

        val trackHeight = 24 * density
        val trackWidth = 44 * density
        // At density 3 in a 1080×132 view: pad is 36, and the track runs from x 912 to 1044 and
        // from y 30 to 102.
        track.set(width - pad - trackWidth, (height - trackHeight) / 2f, width - pad, (height + trackHeight) / 2f)
        trackPaint.color = if (translated) onColor else Color.LTGRAY
        canvas.drawRoundRect(track, trackHeight / 2f, trackHeight / 2f, trackPaint)
        val radius = trackHeight / 2f - 2 * density
        // The knob centre sits half a track height in from the chosen end, giving a 10dp circle
        // inside the 12dp round end.
        val cx = if (translated) track.right - trackHeight / 2f else track.left + trackHeight / 2f
        canvas.drawCircle(cx, track.centerY(), radius, knobPaint)
    }
}
