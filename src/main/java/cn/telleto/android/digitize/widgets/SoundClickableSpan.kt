package cn.telleto.android.digitize.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import welderex.hub.AppContextHolder
import welderex.hub.AudioPlaybackListener
import welderex.hub.FrameSequence

/**
 * A speaker icon inside a text: it shows the last frame of [sequence] while idle and steps through
 * the frames while its sound plays (it is the sound's playback listener); after each step the
 * sequence redraws the text view.
 */
class SoundClickableSpan(private val sequence: FrameSequence) : ReplacementSpan(), AudioPlaybackListener {

    private val handler = Handler(Looper.getMainLooper())
    private var frameIndex = -1
    private var playing = false

    private val stepTask = object : Runnable {
        override fun run() {
            if (!playing || sequence.frames.isEmpty()) return
            frameIndex = (frameIndex + 1) % sequence.frames.size
            sequence.redraw()
            handler.postDelayed(this, FRAME_DELAY)
        }
    }

    private fun currentFrame(): Int? {
        val frames = sequence.frames
        if (frames.isEmpty()) return null
        return if (playing && frameIndex in frames.indices) frames[frameIndex] else frames[frames.size - 1]
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val metrics = paint.fontMetricsInt
        if (fm != null) {
            fm.ascent = metrics.ascent
            fm.descent = metrics.descent
            fm.top = metrics.top
            fm.bottom = metrics.bottom
        }
        return metrics.descent - metrics.ascent
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val resId = currentFrame() ?: return
        val drawable: Drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), resId) ?: return
        val metrics = paint.fontMetricsInt
        val size = metrics.descent - metrics.ascent
        val iconTop = y + metrics.ascent
        drawable.setBounds(x.toInt(), iconTop, x.toInt() + size, iconTop + size)
        drawable.draw(canvas)
    }

    /** Back to the idle icon (a new tap on the span, or the sound is over). */
    fun dismiss() {
        playing = false
        handler.removeCallbacks(stepTask)
        frameIndex = -1
        sequence.redraw()
    }

    override fun onAudioStart() {
        handler.removeCallbacks(stepTask)
        playing = true
        frameIndex = -1
        handler.post(stepTask)
    }

    override fun onAudioEnd() = dismiss()

    override fun onAudioError() = dismiss()

    override fun onAudioPause() = dismiss()

    override fun onAudioStop() = dismiss()

    companion object {
        private const val FRAME_DELAY = 200L
    }
}
