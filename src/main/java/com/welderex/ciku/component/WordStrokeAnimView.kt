package com.welderex.ciku.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.PathParser
import com.welderex.log.api.WelderexLogApi
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * Draws a character's strokes and animates them in writing order. The strokes are the `<path d="...">`
 * elements of the character's stroke SVG (the same data the stroke pages show), one path a stroke.
 * All strokes are shown in a light guide colour; played strokes in the ink colour. A stroke is played
 * by painting it piece by piece ([drawPoint] adds one four-cornered piece of the sweep over the stroke),
 * then [drawNext] moves on to the next stroke while the animation runs.
 */
class WordStrokeAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @JvmField
    val logTag: String = "WordStrokeAnimView"

    @JvmField
    val invalidateWhat = 1

    @JvmField
    val paintWhat = 2

    @JvmField
    val nextWhat = 3

    @JvmField
    val resetWhat = 4

    /** The stroke (1-based) picked in the stroke-step list; null plays from the first stroke. */
    @JvmField
    var strokeId: Int? = null

    /** Index of the stroke being played; strokes before it are drawn as played. */
    @JvmField
    var currentIndex = 0

    /** The piece that the paint message (paintWhat) draws next. */
    @JvmField
    var pendingPaint: welderex.hub.PointPaintData? = null

    private val strokes = ArrayList<Path>()
    private val bounds = RectF()
    private val drawMatrix = Matrix()
    private val revealPath = Path()
    private val pieces = ArrayDeque<FloatArray>()
    private var isPlaying = false
    private var onFinished: Runnable? = null

    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xDD, 0xDD, 0xDD); style = Paint.Style.FILL }
    private val inkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x33, 0x33, 0x33); style = Paint.Style.FILL }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xE5, 0x39, 0x35); style = Paint.Style.FILL }

    private val strokeHandler: Handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            invalidateWhat -> invalidate()
            paintWhat -> {
                val piece = pieces.removeFirstOrNull()
                if (piece == null) {
                    sendNext()
                } else {
                    drawPoint(piece[0], piece[1], piece[2], piece[3], piece[4], piece[5], piece[6], piece[7])
                    if (isPlaying) sendPaint(FRAME_MS)
                }
            }
            nextWhat -> drawNext()
            resetWhat -> {
                resetStroke()
                sendInvalidate()
            }
        }
        true
    }

    /** Loads the strokes of the character's stroke SVG; null or no paths leaves the view empty. */
    fun loadData(svg: String?) {
        strokeHandler.removeCallbacksAndMessages(null)
        isPlaying = false
        strokes.clear()
        bounds.setEmpty()
        svg?.let { text ->
            PATH_DATA.findAll(text).forEach { match ->
                try {
                    val path = PathParser.createPathFromPathData(match.groupValues[1])
                    val b = RectF()
                    path.computeBounds(b, true)
                    bounds.union(b)
                    strokes.add(path)
                } catch (e: RuntimeException) {
                    WelderexLogApi.exception(logTag, e, "loadData() bad path")
                }
            }
        }
        WelderexLogApi.nLog("$logTag->loadData() strokes=${strokes.size}")
        resetStroke()
        requestLayout()
        invalidate()
    }

    /** Back to the picked stroke ([strokeId]): strokes before it count as played, nothing is being painted. */
    fun resetStroke() {
        pieces.clear()
        revealPath.reset()
        currentIndex = ((strokeId ?: 1) - 1).coerceIn(0, max(strokes.size, 0))
    }

    /** Prepares stroke [index] to be painted; [finished] runs once the animation has played the last stroke. */
    fun playStroke(index: Int, finished: Runnable?) {
        onFinished = finished
        currentIndex = index
        revealPath.reset()
        pieces.clear()
        strokes.getOrNull(index)?.let { pieces.addAll(sweep(it)) }
    }

    /** Starts (or goes on with) the animation from the prepared stroke. */
    fun startAnim() {
        if (strokes.isEmpty()) return
        strokeHandler.removeMessages(paintWhat)
        strokeHandler.removeMessages(nextWhat)
        if (pieces.isEmpty() && revealPath.isEmpty) playStroke(currentIndex, onFinished)
        isPlaying = true
        sendPaint(0)
    }

    /** Adds one painted piece (the quadrilateral of its four corners) of the current stroke. */
    fun drawPoint(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float, x4: Float, y4: Float) {
        revealPath.moveTo(x1, y1)
        revealPath.lineTo(x2, y2)
        revealPath.lineTo(x3, y3)
        revealPath.lineTo(x4, y4)
        revealPath.close()
        invalidate()
    }

    /** The current stroke is done: the next one is prepared and, while the animation runs, painted. */
    fun drawNext() {
        currentIndex++
        revealPath.reset()
        pieces.clear()
        if (isPlaying && currentIndex < strokes.size) {
            playStroke(currentIndex, onFinished)
            sendPaint(STROKE_PAUSE_MS)
        } else {
            isPlaying = false
            if (currentIndex >= strokes.size) onFinished?.run()
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // a square as wide as the view, unless the parent fixes the height
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else width
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (strokes.isEmpty() || bounds.isEmpty) return
        val scale = min((width - paddingLeft - paddingRight) / bounds.width(), (height - paddingTop - paddingBottom) / bounds.height()) * 0.9f
        drawMatrix.setTranslate(-bounds.centerX(), -bounds.centerY())
        drawMatrix.postScale(scale, scale)
        drawMatrix.postTranslate(width / 2f, height / 2f)
        canvas.save()
        canvas.concat(drawMatrix)
        strokes.forEachIndexed { i, path -> canvas.drawPath(path, if (i < currentIndex) inkPaint else guidePaint) }
        strokes.getOrNull(currentIndex)?.let { path ->
            if (!revealPath.isEmpty) {
                canvas.save()
                canvas.clipPath(revealPath)
                canvas.drawPath(path, activePaint)
                canvas.restore()
            }
        }
        canvas.restore()
    }

    override fun onDetachedFromWindow() {
        strokeHandler.removeCallbacksAndMessages(null)
        isPlaying = false
        super.onDetachedFromWindow()
    }

    private fun sendPaint(delay: Long) = strokeHandler.sendEmptyMessageDelayed(paintWhat, delay)

    private fun sendNext() = strokeHandler.sendEmptyMessage(nextWhat)

    private fun sendInvalidate() = strokeHandler.sendEmptyMessage(invalidateWhat)

    /**
     * The pieces that paint [stroke]: bands across it, from the point where its outline starts to
     * its far end, each band a quadrilateral wide enough to cover the stroke.
     */
    private fun sweep(stroke: Path): List<FloatArray> {
        val b = RectF()
        stroke.computeBounds(b, true)
        val start = FloatArray(2)
        PathMeasure(stroke, false).getPosTan(0f, start, null)
        val corners = arrayOf(floatArrayOf(b.left, b.top), floatArrayOf(b.right, b.top), floatArrayOf(b.left, b.bottom), floatArrayOf(b.right, b.bottom))
        val far = corners.maxByOrNull { hypot(it[0] - start[0], it[1] - start[1]) } ?: return emptyList()
        val length = hypot(far[0] - start[0], far[1] - start[1])
        if (length <= 0f) return emptyList()
        val ux = (far[0] - start[0]) / length
        val uy = (far[1] - start[1]) / length
        val reach = hypot(b.width(), b.height())
        val from = corners.minOf { (it[0] - start[0]) * ux + (it[1] - start[1]) * uy }
        val to = corners.maxOf { (it[0] - start[0]) * ux + (it[1] - start[1]) * uy }
        val step = (to - from) / STEPS
        return (0 until STEPS).map { k ->
            val d0 = from + k * step
            val d1 = d0 + step * 1.05f
            floatArrayOf(
                start[0] + d0 * ux - reach * uy, start[1] + d0 * uy + reach * ux,
                start[0] + d1 * ux - reach * uy, start[1] + d1 * uy + reach * ux,
                start[0] + d1 * ux + reach * uy, start[1] + d1 * uy - reach * ux,
                start[0] + d0 * ux + reach * uy, start[1] + d0 * uy - reach * ux
            )
        }
    }

    companion object {
        private const val STEPS = 16
        private const val FRAME_MS = 30L
        private const val STROKE_PAUSE_MS = 200L
        private val PATH_DATA = Regex("<path[^>]*?\\sd=\"([^\"]+)\"")

        /** The handler the animation's messages run on. */
        @JvmStatic
        fun getStrokeHandler(view: WordStrokeAnimView): Handler = view.strokeHandler
    }
}
