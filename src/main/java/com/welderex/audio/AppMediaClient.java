package com.welderex.audio;

import android.content.Context;
import android.media.AudioManager;

import com.welderex.framework.base.AppBaseApplication;
import com.welderex.log.api.WelderexLogApi;

import welderex.hub.ShowHideCallback;

/**
 * Base of the app's audio clients (players, recorders, recognisers): they take the audio focus
 * before they sound and give it back when they stop. While another app holds the focus the client's
 * control is shown its loss (onShow: pause) and, when the focus comes back, its return (onHide: resume).
 */
public abstract class AppMediaClient {

    private AudioManager.OnAudioFocusChangeListener focusListener;

    /** How this client pauses (onShow) and resumes (onHide) when the audio focus goes and comes back. */
    public abstract ShowHideCallback getControl();

    /**
     * Asks for the audio focus for [client]; [onGranted] (may be null) runs when it is granted.
     * A null [focusGain] asks for [defaultGain] (an AudioManager.AUDIOFOCUS_GAIN* value).
     */
    public static void requestFocus(AppMediaClient client, Integer focusGain, Runnable onGranted, int defaultGain) {
        int gain = focusGain != null ? focusGain : defaultGain;
        if (client.focusListener == null) {
            client.focusListener = change -> {
                ShowHideCallback control = client.getControl();
                if (control == null) {
                    return;
                }
                if (change == AudioManager.AUDIOFOCUS_GAIN) {
                    control.onHide();
                } else if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    control.onShow();
                }
            };
        }
        int result = audioManager().requestAudioFocus(client.focusListener, AudioManager.STREAM_MUSIC, gain);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            if (onGranted != null) {
                onGranted.run();
            }
        } else {
            WelderexLogApi.INSTANCE.nLog("AppMediaClient->requestFocus() refused gain=" + gain);
        }
    }

    /** Gives the audio focus back. */
    public final void abandonFocus() {
        if (focusListener != null) {
            audioManager().abandonAudioFocus(focusListener);
        }
    }

    private static AudioManager audioManager() {
        return (AudioManager) AppBaseApplication.application.getSystemService(Context.AUDIO_SERVICE);
    }
}
