package cn.telleto.android.digitize.widgets.qrcodereader.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

/** Draws a dot on each corner point of the QR code last read, over the camera preview. */
class PointsOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var points: Array<PointF>? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.YELLOW
        style = Paint.Style.FILL
    }

    fun setPoints(points: Array<PointF>?) {
        this.points = points
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = 5f * resources.displayMetrics.density
        points?.forEach { canvas.drawCircle(it.x, it.y, radius, paint) }
    }
}
