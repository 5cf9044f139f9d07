package com.welderex.asr.dao.player;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

/** Makes the player's MediaPlayer, on first use. */
public final class DaoAppAudioPlayer$mediaPlayer$2 implements Function0<MediaPlayer> {
    public static final DaoAppAudioPlayer$mediaPlayer$2 INSTANCE = new DaoAppAudioPlayer$mediaPlayer$2();

    @Override
    public MediaPlayer invoke() {
        return new MediaPlayer();
    }
}
