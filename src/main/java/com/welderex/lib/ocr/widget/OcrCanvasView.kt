/*
 * Shows one bitmap fitted to the view and centred, and lets a pinch zoom it between 1 and 4 times.
 * A new source, a new view size or a zoom step each call rescale, which rebuilds the scaled copy
 * and its offsets; onDraw only draws that copy. Every touch is fed to the pinch detector and
 * consumed.
 */
package com.welderex.lib.ocr.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * 识字页的整图画布：图片按视图大小等比缩放后居中画出（[scaledBitmap] 在视图中的左上角为 [contentLeft] / [contentTop]），
 * 双指可缩放（缩放中 [scaling] 为 true）。单指圈选由页面处理，按 [scaledBitmap] 的坐标裁剪。
 */
class OcrCanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var source: Bitmap? = null
    private var zoom = 1f

    /** 按当前大小画出的图片 */
    var scaledBitmap: Bitmap? = null
        private set

    var contentLeft = 0f
        private set

    var contentTop = 0f
        private set

    /** 双指缩放进行中 */
    var scaling = false
        private set

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            scaling = true
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Zoom multiplies step by step: 1.5 and then a 0.5 factor give 0.75, which is held at
            // 1, so the picture never shrinks below its fitted size.
            zoom = (zoom * detector.scaleFactor).coerceIn(1f, 4f)
            rescale()
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            scaling = false
        }
    })

    override fun setImageBitmap(bm: Bitmap?) {
        // The ImageView's own drawable stays unset, so only scaledBitmap is drawn; a new picture
        // starts at zoom 1.
        source = bm
        zoom = 1f
        rescale()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rescale()
    }

    private fun rescale() {
        val bitmap = source
        // Before layout the size is zero, so nothing is drawn until onSizeChanged calls this
        // again.
        if (bitmap == null || width == 0 || height == 0) {
            scaledBitmap = null
        } else {
            // Example: a 2000×1000 bitmap in a 1080×1920 view gives fit 0.54, so it is drawn
            // 1080×540 at top 690; at zoom 2 it is 2160×1080 and contentLeft is −540, which keeps
            // the centre fixed.
            val fit = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height) * zoom
            val w = (bitmap.width * fit).toInt().coerceAtLeast(1)
            val h = (bitmap.height * fit).toInt().coerceAtLeast(1)
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true)
            contentLeft = (width - w) / 2f
            contentTop = (height - h) / 2f
        }
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Returning true keeps the gesture's events coming, so the detector sees the second
        // finger.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        scaledBitmap?.let { canvas.drawBitmap(it, contentLeft, contentTop, null) }
    }
}
