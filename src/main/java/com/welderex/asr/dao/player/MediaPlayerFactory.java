/*
 * Supplies a new MediaPlayer on every invoke, as a Kotlin Function0 that Java code can pass where
 * a lambda is expected. INSTANCE is a shared factory with no state.
 */
package com.welderex.asr.dao.player;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

/** Makes the player's MediaPlayer, on first use. */
public final class MediaPlayerFactory implements Function0<MediaPlayer> {
    public static final MediaPlayerFactory INSTANCE = new MediaPlayerFactory();

    @Override
    public MediaPlayer invoke() {
        return new MediaPlayer();
    }
}
