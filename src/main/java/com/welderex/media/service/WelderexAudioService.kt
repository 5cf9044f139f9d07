/*
 * Plays background audio behind a media session. Each play-from-uri request releases the previous
 * MediaPlayer, builds a new one and prepares it asynchronously. The prepared listener starts
 * playback and moves the service to the foreground with a notification. Play, pause and seek act
 * on the current player, while stop releases it, runs the foreground helper and ends the service.
 * Every transition publishes a PlaybackStateCompat through setState.
 */
package com.welderex.media.service

import android.app.Notification
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.MediaBrowserServiceCompat
import com.welderex.log.api.WelderexLogApi
import welderex.hub.FutureUtils

/**
 * The audio module's background player: a media browser service whose session plays one audio
 * uri at a time with a MediaPlayer (play from uri, play, pause, stop, seek). While it sounds the
 * service runs in the foreground with a notification; stop ends that and the service.
 */
class WelderexAudioService : MediaBrowserServiceCompat() {

    val logTag = "WelderexAudioService"

    private var mediaSession: MediaSessionCompat? = null
    private var player: MediaPlayer? = null
    private var title: String? = null
    /**
     * Shared by the session callbacks and the prepared listener: pause sets it false, so a player
     * paused while still buffering stays silent when preparation finishes; play and onPlayFromUri
     * set it back to true.
     */
    private var playWhenPrepared = true

    private val sessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPlayFromUri(uri: Uri?, extras: Bundle?) {
            uri ?: return
            // The notification title comes from the extras' METADATA_KEY_TITLE, falling back to
            // the uri's last path segment, e.g. a uri ending in /a/lesson3.mp3 gives lesson3.mp3.
            title = extras?.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: uri.lastPathSegment
            play(uri)
        }

        override fun onPlay() {
            playWhenPrepared = true
            player?.let {
                it.start()
                setState(PlaybackStateCompat.STATE_PLAYING)
            }
        }

        override fun onPause() {
            player?.let {
                playWhenPrepared = false
                if (it.isPlaying) it.pause()
                setState(PlaybackStateCompat.STATE_PAUSED)
            }
        }

        override fun onSeekTo(pos: Long) {
            try {
                player?.seekTo(pos.toInt())
            } catch (e: IllegalStateException) {
                WelderexLogApi.exception(logTag, e)
            }
        }

        override fun onStop() {
            stopPlayer()
            // Order matters: the player is released and STOPPED published first, then the
            // foreground helper runs and the service stops itself.
            FutureUtils.stopForegroundNotification(this@WelderexAudioService)
            stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(this, logTag).apply {
            setCallback(sessionCallback)
            isActive = true
        }
        // Publishing the session token lets browser clients connect to this session's controls.
        sessionToken = mediaSession?.sessionToken
        // The channel has to exist before startForeground posts the notification; low importance
        // keeps it from making sound.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW).setName(logTag).build()
        )
    }

    override fun onDestroy() {
        stopPlayer()
        mediaSession?.release()
        super.onDestroy()
    }

    /** Only this app may browse; the service lists no items of its own. */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? =
        if (clientPackageName == packageName) BrowserRoot(logTag, null) else null

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaItem>>) {
        // Browsing always yields an empty list; playback is driven only through session commands.
        result.sendResult(mutableListOf())
    }

    private fun play(uri: Uri) {
        WelderexLogApi.info(logTag, "play() uri=$uri")
        // Any earlier player is released first, so at most one player exists at a time.
        stopPlayer()
        setState(PlaybackStateCompat.STATE_BUFFERING)
        playWhenPrepared = true
        player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            setOnPreparedListener {
                if (playWhenPrepared) {
                    it.start()
                    setState(PlaybackStateCompat.STATE_PLAYING)
                }
                // The foreground notification is started even when playWhenPrepared is false, so
                // an item paused while buffering still shows it.
                startForeground(NOTIFICATION_ID, buildNotification())
            }
            setOnCompletionListener {
                setState(PlaybackStateCompat.STATE_STOPPED)
                // The player is kept after completion, so a later onPlay starts it again from the
                // beginning.
                FutureUtils.stopForegroundNotification(this@WelderexAudioService)
            }
            setOnErrorListener { _, what, extra ->
                WelderexLogApi.eLog("$logTag->onError() what=$what extra=$extra")
                setState(PlaybackStateCompat.STATE_ERROR)
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                true
            }
            try {
                setDataSource(this@WelderexAudioService, uri)
                prepareAsync()
            } catch (e: Exception) {
                // A uri that fails here is reported synchronously as an error; the unprepared
                // instance stays in player until the next stopPlayer releases it.
                WelderexLogApi.exception(logTag, e)
                setState(PlaybackStateCompat.STATE_ERROR)
            }
        }
    }

    private fun stopPlayer() {
        player?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                // not prepared yet
            }
            it.release()
        }
        player = null
        setState(PlaybackStateCompat.STATE_STOPPED)
    }

    private fun setState(state: Int) {
        // With no player the position is 0; currentPosition throws IllegalStateException in some
        // player states, and 0 is reported then too.
        val position = try {
            player?.currentPosition?.toLong() ?: 0L
        } catch (e: IllegalStateException) {
            0L
        }
        // The same action set is advertised in every state, always at speed 1f.
        mediaSession?.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_SEEK_TO or
                        PlaybackStateCompat.ACTION_PLAY_FROM_URI
                )
                .setState(state, position, 1f)
                .build()
        )
    }

    private fun buildNotification(): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(title)
            .setOngoing(true)
            .build()

    companion object {
        const val CHANNEL_ID = "welderex_audio"
        const val NOTIFICATION_ID = 1201
    }
}
