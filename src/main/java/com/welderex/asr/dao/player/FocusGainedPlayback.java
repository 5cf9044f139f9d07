package com.welderex.asr.dao.player;

import welderex.hub.AudioPlaybackListener;

/** Runs once the player holds the audio focus: plays at the player's volume and tells its listener. */
public final class FocusGainedPlayback implements Runnable {
    private final AppAudioPlayer player;

    public FocusGainedPlayback(AppAudioPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.getMediaPlayer().setVolume(player.volume, player.volume);
        player.getMediaPlayer().start();
        AudioPlaybackListener callback = player.audioCallback;
        if (callback != null) {
            callback.onAudioStart();
        }
    }
}
