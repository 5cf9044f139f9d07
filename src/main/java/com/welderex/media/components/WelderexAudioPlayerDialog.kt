/*
 * Plays one audio item at a time through the MediaPlayer held by mediaClient, and shows that
 * item's title and a play/pause glyph. playById finds the item in playLists by source and id,
 * stops the old player and prepares a new one asynchronously; the new player starts once it is
 * prepared. togglePlay pauses or resumes that player, or starts the first item of the current
 * source when there is no player yet. updateViews runs after each of these steps and in the player
 * callbacks, so the title and the button follow the playback state.
 */
package com.welderex.media.components

import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.welderex.framework.base.AppBaseBottomSheetDialogFragment
import com.welderex.log.api.WelderexLogApi
import com.welderex.media.player.AppMediaClient
import com.welderex.media.pojo.AppMediaBinInfo

/**
 * The audio player as a bottom sheet: the playing item's title, play/pause, and the play queue
 * ([AudioPlayQueueDialog], opened as this dialog's child); an item picked there plays here.
 * [playLists] holds the lists the player can play, by source.
 */
class WelderexAudioPlayerDialog : AppBaseBottomSheetDialogFragment() {

    /** The lists the player plays, by source (the queue's queueSource). */
    val playLists = HashMap<Int, List<AppMediaBinInfo>>()

    /**
     * The source of the list now playing; togglePlay and showQueue read it. It starts at 0.
     */
    private var playSource = 0
    private var playing: AppMediaBinInfo? = null
    private val mediaClient = AppMediaClient()
    private var titleView: TextView? = null
    private var playButton: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            titleView = TextView(context).apply { textSize = 18f }
            addView(titleView)
            val controls = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
            playButton = TextView(context).apply {
                setPadding(padding, padding, padding, padding)
                setOnClickListener { togglePlay() }
            }
            controls.addView(playButton)
            controls.addView(TextView(context).apply {
                text = "☰"
                setPadding(padding, padding, padding, padding)
                setOnClickListener { showQueue() }
            })
            addView(controls)
        }
    }

    override fun initView() {
        updateViews()
    }

    /** Plays the item [id] of the list [source]; an id not in the list changes nothing. */
    fun playById(id: String?, source: Int) {
        // Returns before anything is stopped when the source has no list or no item with this id,
        // so the current playback goes on.
        val item = playLists[source]?.firstOrNull { it.id == id } ?: return
        playSource = source
        playing = item
        mediaClient.stop()
        var created: MediaPlayer? = null
        try {
            mediaClient.player = MediaPlayer().apply {
                created = this
                setDataSource(item.url)
                setOnPreparedListener {
                    it.start()
                    updateViews()
                }
                setOnCompletionListener { updateViews() }
                // Prepares without blocking. start and the view update run in the prepared
                // listener, so the button shows ▶ until then.
                prepareAsync()
            }
        } catch (e: Exception) {
            // If the failure came after the new player was stored in mediaClient, it stays there.
            // Only a player that was never stored is released here.
            if (mediaClient.player !== created) created?.release()
            WelderexLogApi.exception(logTag, e, "playById() id=$id")
        }
        updateViews()
    }

    private fun togglePlay() {
        val player = mediaClient.player
        if (player == null) {
            // With no player yet, a tap starts the first item of the current source. A missing or
            // empty list does nothing.
            playLists[playSource]?.firstOrNull()?.let { playById(it.id, playSource) }
            return
        }
        // A player in the wrong state for these calls throws IllegalStateException. The tap is
        // then only logged.
        try {
            if (player.isPlaying) player.pause() else player.start()
        } catch (e: IllegalStateException) {
            WelderexLogApi.exception(logTag, e, "togglePlay() not prepared")
        }
        updateViews()
    }

    private fun showQueue() {
        val queue = AudioPlayQueueDialog()
        queue.queueSource = playSource
        queue.queueAdapter.items = playLists[playSource]
        queue.queueAdapter.playingId = playing?.id
        queue.show(childFragmentManager, "AudioPlayQueueDialog")
    }

    private fun updateViews() {
        titleView?.text = playing?.title
        // A player that throws here counts as not playing, so the button shows ▶.
        val isPlaying = try {
            mediaClient.player?.isPlaying == true
        } catch (e: IllegalStateException) {
            false
        }
        playButton?.text = if (isPlaying) "❚❚" else "▶"
    }

    override fun onDestroy() {
        mediaClient.stop()
        super.onDestroy()
    }
}
