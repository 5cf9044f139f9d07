/*
 * Keeps the last 24 levels in a fixed array and draws each one as a bar mirrored about the
 * vertical centre, with the newest on the right.
 */
package com.welderex.lib.ocr.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 语音输入时的音量条：最近的音量（0..1）从左到右排成竖条，居中对称画出；颜色即 [paint] 的颜色。
 */
class VisualizerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF991D") }

    private val levels = FloatArray(BAR_COUNT)

    /** 加一个音量（0..1），最旧的移出 */
    fun addLevel(level: Float) {
        // Shifts every level one slot left, dropping the oldest at index 0.
        System.arraycopy(levels, 1, levels, 0, BAR_COUNT - 1)
        // Levels out of range are clamped, so 1.3 draws as full height.
        levels[BAR_COUNT - 1] = level.coerceIn(0f, 1f)
        invalidate()
    }

    /** 清空所有音量条 */
    fun clear() {
        levels.fill(0f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each bar gets an equal slot and fills 60% of it: a 480px width gives slots of 20, each
        // bar 12 wide with 4 on each side.
        val slot = width.toFloat() / BAR_COUNT
        val barWidth = slot * 0.6f
        val centerY = height / 2f
        for (i in 0 until BAR_COUNT) {
            // A silent bar still shows as a short stub of 4% of the height
            val half = (height * 0.04f).coerceAtLeast(levels[i] * height / 2f)
            val left = i * slot + (slot - barWidth) / 2f
            canvas.drawRect(left, centerY - half, left + barWidth, centerY + half, paint)
        }
    }

    private companion object {
        const val BAR_COUNT = 24
    }
}
