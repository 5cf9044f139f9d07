/*
 * Runs when prepareAsync finishes: it marks the player prepared, then requests focus with the gain
 * chosen in playAudio2 and a FocusGainedPlayback for the same player.
 */
package com.welderex.asr.dao.player;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.welderex.audio.AppMediaClient;

public final class PlayerPreparedListener
        implements MediaPlayer.OnPreparedListener {

    public final AppAudioPlayer player;
    public final int focusGain;

    public PlayerPreparedListener(AppAudioPlayer player, int focusGain) {
        this.player = player;
        this.focusGain = focusGain;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Set before the focus request, so isPrepared checks made after the request already pass.
        this.player.isPrepared = true;
        AppMediaClient.requestFocus(this.player, this.focusGain, new FocusGainedPlayback(this.player), AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }
}
