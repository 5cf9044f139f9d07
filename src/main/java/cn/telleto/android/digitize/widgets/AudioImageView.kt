/*
 * Animates a speaker icon in step with the audio playback listener callbacks. Starting shows the
 * second frame, cancels any earlier timer and schedules an AudioTimerTask every 200 ms on a new
 * timer. End, error, pause and stop all go through stopSoundAnimation, which cancels the timer and
 * restores the first frame.
 */
package cn.telleto.android.digitize.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.AudioPlaybackListener
import welderex.hub.AudioTimerTask
import welderex.hub.TimerFactory
import java.util.Timer

class AudioImageView : AppCompatImageView, AudioPlaybackListener {

    var playing = false

    var timer: Timer? = null

    var index = 0

    /**
     * Index 0 is the idle image and index 1 the first playing frame, so any replacement array
     * needs at least two entries.
     */
    var drawables = intArrayOf(
        R.drawable.ic_sound_horn1,
        R.drawable.ic_sound_horn2,
        R.drawable.ic_sound_horn3
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    fun startSoundAnimation() {
        setImageResource(drawables[1])
        playing = true
        // Cancelling first stops a repeated start from leaving an older timer running alongside
        // the new one.
        timer?.cancel()
        timer = TimerFactory.createTimer("audio_timer").apply {
            // The task receives this view and the value 3, and it first runs with no initial
            // delay.
            scheduleAtFixedRate(AudioTimerTask(this@AudioImageView, 3), 0, 200)
        }
    }

    fun stopSoundAnimation() {
        // The timer is cancelled only while playing, but the idle frame is set either way, so
        // calling stop on an idle view just resets the image.
        if (playing) {
            playing = false
            timer?.cancel()
        }
        setImageResource(drawables[0])
    }

    override fun onAudioStart() {
        startSoundAnimation()
    }

    override fun onAudioEnd() {
        stopSoundAnimation()
    }

    override fun onAudioError() {
        stopSoundAnimation()
    }

    override fun onAudioPause() {
        stopSoundAnimation()
    }

    override fun onAudioStop() {
        stopSoundAnimation()
    }

    /**
     * Takes the array as given; the next start or stop reads its frames from it.
     */
    fun setDrawableArr(drawableArr: IntArray) {
        drawables = drawableArr
    }
}
