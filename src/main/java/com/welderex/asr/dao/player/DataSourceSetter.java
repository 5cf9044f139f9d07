package com.welderex.asr.dao.player;

import android.media.MediaPlayer;

import java.io.IOException;

/** Sets the sound to play: a file path or a URL. */
public final class DataSourceSetter {
    private final String audioFilePath;
    private final int focusGain;

    public DataSourceSetter(String audioFilePath, int focusGain) {
        this.audioFilePath = audioFilePath;
        this.focusGain = focusGain;
    }

    public void invoke(MediaPlayer mediaPlayer) throws IOException {
        mediaPlayer.setDataSource(audioFilePath);
    }
}
