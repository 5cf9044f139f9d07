/*
 * Adapts an android.media.AudioTrack to BaseAudioPlayer and PlayerControl by reporting whether it
 * plays, releasing it and stopping it. Each method reads the audioTrack field fresh and skips the
 * track when it is null. Any exception is logged under one tag instead of being thrown.
 */
package welderex.hub;

import android.media.AudioTrack;

import com.welderex.audio.BaseAudioPlayer;
import com.welderex.log.api.WelderexLogApi;

public final class AudioTrackPlayer extends BaseAudioPlayer implements PlayerControl {
    public AudioTrack audioTrack;
    public ShowHideCallback mediaSource;
    public AudioPlaybackListener listener;
    public float volume;

    @Override
    public final ShowHideCallback getCallback() {
        return this.mediaSource;
    }

    public final boolean isPlaying() {
        try {
            AudioTrack track = this.audioTrack;
            if (track != null) {
                // 3 is AudioTrack.PLAYSTATE_PLAYING, so a paused or stopped track reports false.
                return track.getPlayState() == 3;
            }
        } catch (Exception exc) {
            WelderexLogApi.INSTANCE.exception("DaoAppAudioTrackPlayer", exc);
            return false;
        }
        return false;
    }

    public final void releasePlayer() {
        WelderexLogApi.INSTANCE.nLog("DaoAppAudioTrackPlayer->releaseAudioPlayer()");
        try {
            AudioTrack track = this.audioTrack;
            if (track != null) {
                track.release();
            }
            // Cleared after release so isPlaying and stopPlayer then skip the track; if release
            // throws, this line is skipped and the field keeps the old reference.
            this.audioTrack = (AudioTrack) null;
        } catch (Exception exc) {
            WelderexLogApi.INSTANCE.exception("DaoAppAudioTrackPlayer", exc);
        }
    }

    public final void stopPlayer() {
        StringBuilder sb = new StringBuilder();
        sb.append("DaoAppAudioTrackPlayer->stopPlayer() isPlaying=");
        sb.append(isPlaying());
        WelderexLogApi.INSTANCE.nLog(sb.toString());
        try {
            if (isPlaying()) {
                // prepareStop runs only while the track is playing, and always before track.stop.
                prepareStop();
                AudioTrack track = this.audioTrack;
                if (track != null) {
                    track.stop();
                }
            }
            // The listener hears onAudioStop even when nothing was playing, but not when an
            // earlier step threw.
            AudioPlaybackListener listener = this.listener;
            if (listener != null) {
                listener.onAudioStop();
            }
        } catch (Exception exc) {
            WelderexLogApi.INSTANCE.exception("DaoAppAudioTrackPlayer", exc);
        }
    }
}
