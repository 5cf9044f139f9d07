/*
 * Adapts show and hide events to the player. onShow pauses playback that is running and reports
 * onAudioPause. onHide, when the file is prepared, asks for transient audio focus with a
 * FocusGainedPlayback bound to the same player. Both read the player's isPrepared flag and its
 * shared MediaPlayer.
 */
package com.welderex.asr.dao.player;

import android.media.AudioManager;

import com.welderex.audio.AppMediaClient;
import com.welderex.log.api.WelderexLogApi;

import welderex.hub.AudioPlaybackListener;
import welderex.hub.ShowHideCallback;

public final class PlaybackController implements ShowHideCallback {
    public final AppAudioPlayer player;

    public PlaybackController(AppAudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onShow() {
        AppAudioPlayer self = this.player;

        WelderexLogApi api = WelderexLogApi.INSTANCE;
        StringBuilder builder = new StringBuilder();
        builder.append("DaoAppAudioPlayer->");
        builder.append("pausePlayer()");
        api.nLog(builder.toString());
        // isPlaying is read only when the player is prepared; an exception counts as not playing,
        // so pause is skipped.
        boolean playing = false;

        try {
            if (self.isPrepared) {
                playing = self.getMediaPlayer().isPlaying();
            }
        } catch (Exception e) {
            playing = false;
        }

        if (playing) {
            try {
                self.getMediaPlayer().pause();
                AudioPlaybackListener callback = self.audioCallback;
                if (callback != null) {
                    callback.onAudioPause();
                }
            } catch (Exception e) {
                WelderexLogApi.INSTANCE.exception("DaoAppAudioPlayer", e);
                // A failed pause leaves the player reset.
                self.getMediaPlayer().reset();
            }
        }

    }

    @Override
    public final void onHide() {
        WelderexLogApi api = WelderexLogApi.INSTANCE;
        StringBuilder builder = new StringBuilder();
        builder.append("DaoAppAudioPlayer->");
        builder.append("playbackNow()");
        api.nLog(builder.toString());
        AppAudioPlayer self = this.player;
        builder = new StringBuilder();
        builder.append("DaoAppAudioPlayer->");
        builder.append("startPlayer()");
        api.nLog(builder.toString());

        try {
            // An unprepared player gets no focus request, so hiding before onPrepared does
            // nothing.
            if (self.isPrepared) {
                AppMediaClient.requestFocus(self, null, new FocusGainedPlayback(self), AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("DaoAppAudioPlayer", e);
        }
    }
}
