package com.welderex.audio;

import welderex.hub.ShowHideCallback;

/**
 * Base of the audio players (MediaPlayer, AudioTrack): a media client whose audio-focus control is
 * the player's own pause/resume callback; the focus is given back just before the player stops.
 */
public abstract class BaseAudioPlayer extends AppMediaClient {

    /** Pauses (onShow) and resumes (onHide) the player when the audio focus goes and comes back. */
    public abstract ShowHideCallback getCallback();

    @Override
    public ShowHideCallback getControl() {
        return getCallback();
    }

    /** Runs before the player stops: the audio focus goes back to the system. */
    public void prepareStop() {
        abandonFocus();
    }
}
