/*
 * Checks which events the audio player reports to its listener when a clip plays to its end, when
 * a focus loss pauses it and it is then stopped, and when the path is empty. Each test registers
 * the clip's length with Robolectric's media player shadow and calls playAudio2 with a focus type
 * and a path. It then runs the main looper so the player's queued callbacks happen, and compares
 * the event names in the order they arrived.
 */
package com.welderex.asr.dao.player

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import com.welderex.framework.base.AppBaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import welderex.hub.AudioPlaybackListener
import java.time.Duration

/** A pronunciation is played through the audio player: it starts once prepared and tells when it ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppBaseApplication::class)
class AppAudioPlayerTest {

    /**
     * The listener below fills this list with one name per callback. JUnit builds a new test
     * instance for each test, so every test starts with an empty list.
     */
    private val events = mutableListOf<String>()
    private val listener = object : AudioPlaybackListener {
        override fun onAudioEnd() { events += "end" }
        override fun onAudioError() { events += "error" }
        override fun onAudioPause() { events += "pause" }
        override fun onAudioStart() { events += "start" }
        override fun onAudioStop() { events += "stop" }
    }

    @Test
    fun soundPlaysToItsEnd() {
        val path = "/sdcard/audio/ma1.mp3"
        // MediaInfo(800, 0) gives the shadow a clip 800 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(800, 0))
        val player = AppAudioPlayer(listener)
        player.playAudio2(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, path)
        // Running the tasks that are due prepares and starts the clip, so only start is reported.
        // The clock has not moved, so the 800 ms have not passed yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("start"), events)
        // One second is past the clip's 800 ms length, so the completion callback adds end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("start", "end"), events)
    }

    /** Paused while another app holds the focus, then stopped: the sound stays stopped when the focus comes back. */
    @Test
    fun stoppedSoundStaysStoppedWhenTheFocusComesBack() {
        val path = "/sdcard/audio/ma1.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(800, 0))
        val player = AppAudioPlayer(listener)
        player.playAudio2(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, path)
        shadowOf(Looper.getMainLooper()).idle()
        val audioManager = AppBaseApplication.application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // This is the listener the player passed with its last focus request. Calling it acts as
        // the system changing the focus.
        val focus = shadowOf(audioManager).lastAudioFocusRequest.listener
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        player.stopPlayer2()
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        shadowOf(Looper.getMainLooper()).idle()
        // There is no second start: getting the focus back does not resume a sound that was
        // stopped.
        assertEquals(listOf("start", "pause", "stop"), events)
    }

    @Test
    fun emptyPathPlaysNothing() {
        // With an empty path nothing is reported at all, not even an error.
        AppAudioPlayer(listener).playAudio2(AudioManager.AUDIOFOCUS_GAIN, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), events)
    }
}
