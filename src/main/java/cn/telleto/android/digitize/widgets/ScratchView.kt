/*
 * Draws an opaque mask bitmap over the view's own background and erases it along the finger's
 * path. onSizeChanged builds the mask at the view's size, onTouchEvent cuts strokes into it with a
 * clearing paint, and each lifted finger counts the cleared pixels to report progress. The percent
 * and completed fields are the shared state. Progress is reported only when the whole-number
 * percentage changes. Completion fires once, and fires again only after reset() or a new mask
 * colour starts over; clear() marks the view done without calling the listener.
 */
package cn.telleto.android.digitize.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import welderex.hub.ViewProgressListener
import kotlin.math.abs

/**
 * A scratch card: a mask covers whatever lies under the view; dragging a finger erases it.
 * The listener hears the erased percentage while the user scratches, and onViewUpdated(this)
 * once the erased part reaches [maxPercent].
 */
class ScratchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Setting a colour rebuilds the mask, so any scratching done so far is lost.
     */
    var maskColor: Int = DEFAULT_MASK_COLOR
        set(value) {
            field = value
            reset()
        }

    /** Percentage (0..100) of the mask that must be erased before the view counts as uncovered. */
    var maxPercent: Int = DEFAULT_PERCENT

    var eraseStatusListener: ViewProgressListener? = null

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    /**
     * The CLEAR mode sets stroked pixels to zero, which is exactly what updateErasedPercent counts
     * as erased; round caps and joins keep the line smooth. The default width is 30 dp converted
     * to pixels.
     */
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = DEFAULT_ERASER_SIZE * resources.displayMetrics.density
    }
    private val erasePath = Path()
    private var maskBitmap: Bitmap? = null
    private var maskCanvas: Canvas? = null
    private var startX = 0f
    private var startY = 0f
    /**
     * A finger must move at least this far on either axis before a new segment is added to the
     * path.
     */
    private var touchSlop = android.view.ViewConfiguration.get(context).scaledTouchSlop
    private var percent = 0
    private var completed = false

    /**
     * The size is taken in pixels as given, while the default width is scaled by display density.
     */
    fun setEraserSize(size: Float) {
        erasePaint.strokeWidth = size
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        createMask(w, h)
    }

    private fun createMask(width: Int, height: Int) {
        // A zero size, as before the first layout, leaves the previous bitmap (or none) in place.
        if (width <= 0 || height <= 0) return
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        maskBitmap = bitmap
        maskCanvas = Canvas(bitmap).also {
            maskPaint.color = maskColor
            it.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maskBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps scrolling parents from taking the gesture while the user scratches.
                parent?.requestDisallowInterceptTouchEvent(true)
                erasePath.reset()
                erasePath.moveTo(event.x, event.y)
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(event.x - startX)
                val dy = abs(event.y - startY)
                // The whole path since ACTION_DOWN is redrawn on each step; clearing pixels that
                // are already clear changes nothing.
                if (dx >= touchSlop || dy >= touchSlop) {
                    erasePath.lineTo(event.x, event.y)
                    startX = event.x
                    startY = event.y
                    maskCanvas?.drawPath(erasePath, erasePaint)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                maskCanvas?.drawPath(erasePath, erasePaint)
                erasePath.reset()
                invalidate()
                // Progress is counted only here, once per lifted finger, not on each move.
                updateErasedPercent()
            }
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true
    }

    /** Counts the transparent pixels of the mask and reports the erased share. */
    private fun updateErasedPercent() {
        val bitmap = maskBitmap ?: return
        // After completion, further scratching reports nothing until reset().
        if (completed) return
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        var erased = 0
        for (pixel in pixels) {
            if (pixel == 0) erased++
        }
        val total = pixels.size
        // Long arithmetic keeps large masks from overflowing: 24,000,000 pixels times 100 exceeds
        // Int range. With 500,000 pixels and 360,000 cleared the result is 72, which passes the
        // default of 70.
        val current = if (total == 0) 0 else (erased * 100L / total).toInt()
        if (current != percent) {
            percent = current
            eraseStatusListener?.onProgress(current)
        }
        if (current >= maxPercent) {
            completed = true
            eraseStatusListener?.onViewUpdated(this)
        }
    }

    /** Covers the view with a fresh mask. */
    fun reset() {
        completed = false
        percent = 0
        // If the view has no size yet, the bitmap is left as it is and onSizeChanged builds the
        // mask later.
        createMask(width, height)
        invalidate()
    }

    /** Removes the whole mask, uncovering what lies under it. */
    fun clear() {
        maskCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        percent = 100
        completed = true
        invalidate()
    }

    companion object {
        private const val DEFAULT_MASK_COLOR = -0x333334
        private const val DEFAULT_ERASER_SIZE = 30f
        private const val DEFAULT_PERCENT = 70
    }
}
