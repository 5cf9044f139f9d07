/*
 * Builds its screen in code: a ClipView filling the space above a bar with cancel and confirm.
 * ClipView fits the bitmap into its bounds and keeps imageRect as the drawn picture and frame as
 * the selection, both in view pixels. Every drag is clamped so the frame stays inside the picture
 * and at least 48dp on each side. On confirm the frame is mapped back to bitmap pixels and
 * cropped.
 */
package com.welderex.lib.ocr.widget.clip.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.welderex.lib.welderex_lib_ocr_recognition.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Lets the user cut the part of a taken picture that holds the text: the picture fits the screen
 * with a frame over it; dragging near a side moves that side, dragging inside moves the frame.
 * Confirm hands the cut picture to [pictureClipListener]; cancel closes without it.
 */
class PictureClipDialog : DialogFragment() {

    /** The picture to cut (set before show). */
    var imageBitmap: Bitmap? = null

    /** Receives the cut picture on confirm. */
    var pictureClipListener: ((Bitmap?) -> Unit)? = null

    private var clipView: ClipView? = null

    /**
     * A full-screen black theme without a title bar, so the picture gets the whole screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.BLACK)
        }
        // The bitmap is read once here; setting imageBitmap after the view is created does not
        // reach the clip view.
        val clip = ClipView(context, imageBitmap)
        clipView = clip
        // Height 0 with weight 1 gives the clip view all the height the bar leaves.
        root.addView(clip, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val bar = FrameLayout(context)
        val cancel = barButton(context, R.string.title_cancel).apply { setOnClickListener { dismiss() } }
        val confirm = barButton(context, R.string.title_confirm).apply {
            setOnClickListener {
                // The crop is taken before dismiss, and the listener runs after the dialog has
                // closed.
                val result = clip.clippedBitmap()
                dismiss()
                pictureClipListener?.invoke(result)
            }
        }
        bar.addView(cancel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        bar.addView(confirm, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    private fun barButton(context: Context, textRes: Int) = TextView(context).apply {
        setText(textRes)
        setTextColor(Color.WHITE)
        textSize = 17f
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    /** The picture fitted into the view with the movable frame over it. */
    private class ClipView(context: Context, private val bitmap: Bitmap?) : View(context) {
        /**
         * Where the fitted picture sits in the view; it stays empty until the first size change.
         */
        private val imageRect = RectF()
        private val frame = RectF()
        private val dimPaint = Paint().apply { color = 0x99000000.toInt() }
        private val framePaint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 2 * resources.displayMetrics.density
        }
        /**
         * A touch must land within 24dp of a side to grab it.
         */
        private val touchSlop = 24 * resources.displayMetrics.density
        private val minSize = 48 * resources.displayMetrics.density
        /**
         * A bit set of the sides being dragged, or MOVE for the whole frame; 0 means the touch
         * does nothing.
         */
        private var dragEdges = 0
        private var lastX = 0f
        private var lastY = 0f

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            val bmp = bitmap ?: return
            // Example: a 4000×3000 bitmap in a 1080×1600 view gives scale 0.27, so it is drawn
            // 1080×810 with its top at 395.
            val scale = min(w.toFloat() / bmp.width, h.toFloat() / bmp.height)
            val dw = bmp.width * scale
            val dh = bmp.height * scale
            imageRect.set((w - dw) / 2, (h - dh) / 2, (w + dw) / 2, (h + dh) / 2)
            // The frame starts on the middle part of the picture.
            frame.set(imageRect)
            // Insets by an eighth of the width and a quarter of the height, which here gives a
            // frame from x 135 to 945 and from y 597.5 to 1002.5.
            frame.inset(imageRect.width() / 8, imageRect.height() / 4)
        }

        override fun onDraw(canvas: Canvas) {
            val bmp = bitmap ?: return
            canvas.drawBitmap(bmp, null, imageRect, null)
            // Four strips dim the picture outside the frame: above it, below it, then to its left
            // and right.
            canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, dimPaint)
            canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, dimPaint)
            canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, dimPaint)
            canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, dimPaint)
            canvas.drawRect(frame, framePaint)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.y
                    dragEdges = 0
                    // Each side is tested by coordinate alone: a touch within the slop of
                    // frame.left's x grabs that side at any height, and near a corner two bits are
                    // set, so both sides follow the finger.
                    if (abs(event.x - frame.left) < touchSlop) dragEdges = dragEdges or LEFT
                    if (abs(event.x - frame.right) < touchSlop) dragEdges = dragEdges or RIGHT
                    if (abs(event.y - frame.top) < touchSlop) dragEdges = dragEdges or TOP
                    if (abs(event.y - frame.bottom) < touchSlop) dragEdges = dragEdges or BOTTOM
                    // The inside test is reached only when no side was grabbed; a touch outside
                    // the frame and away from its sides is ignored.
                    if (dragEdges == 0 && frame.contains(event.x, event.y)) dragEdges = MOVE
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.x - lastX
                    val dy = event.y - lastY
                    lastX = event.x
                    lastY = event.y
                    if (dragEdges == MOVE) {
                        // The move is clamped to the room that is left: with frame left at 100 and
                        // picture left at 40, a dx of −100 becomes −60, so the frame keeps its
                        // size.
                        val mx = dx.coerceIn(imageRect.left - frame.left, imageRect.right - frame.right)
                        val my = dy.coerceIn(imageRect.top - frame.top, imageRect.bottom - frame.bottom)
                        frame.offset(mx, my)
                    } else {
                        // Each side stays within the picture and at least minSize from the
                        // opposite side.
                        if (dragEdges and LEFT != 0) frame.left = (frame.left + dx).coerceIn(imageRect.left, frame.right - minSize)
                        if (dragEdges and RIGHT != 0) frame.right = (frame.right + dx).coerceIn(frame.left + minSize, imageRect.right)
                        if (dragEdges and TOP != 0) frame.top = (frame.top + dy).coerceIn(imageRect.top, frame.bottom - minSize)
                        if (dragEdges and BOTTOM != 0) frame.bottom = (frame.bottom + dy).coerceIn(frame.top + minSize, imageRect.bottom)
                    }
                    invalidate()
                }
            }
            return true
        }

        /** The part of the picture under the frame (the whole picture before the view is laid out). */
        fun clippedBitmap(): Bitmap? {
            val bmp = bitmap ?: return null
            if (imageRect.isEmpty) return bmp
            // One factor serves both axes because the fit is uniform: a 4000px bitmap shown 1000
            // wide gives 4, so frame.left 300 over an image left of 40 maps to 1040.
            val scale = bmp.width / imageRect.width()
            val left = max(0, ((frame.left - imageRect.left) * scale).toInt())
            val top = max(0, ((frame.top - imageRect.top) * scale).toInt())
            // Clamped so that after rounding down, the crop never runs past the bitmap's right or
            // bottom edge.
            val width = min(bmp.width - left, (frame.width() * scale).toInt())
            val height = min(bmp.height - top, (frame.height() * scale).toInt())
            // A crop that collapses to nothing falls back to the whole picture.
            if (width <= 0 || height <= 0) return bmp
            return Bitmap.createBitmap(bmp, left, top, width, height)
        }

        companion object {
            private const val LEFT = 1
            private const val RIGHT = 2
            private const val TOP = 4
            private const val BOTTOM = 8
            private const val MOVE = 16
        }
    }
}
