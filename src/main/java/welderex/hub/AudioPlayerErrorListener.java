/*
 * Handles a MediaPlayer error for an AppAudioPlayer. It logs the what and extra codes and notifies
 * the player's audio callback when one is set, then resets the MediaPlayer and clears the player's
 * prepared flag.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;

import com.welderex.asr.dao.player.AppAudioPlayer;
import com.welderex.log.api.WelderexLogApi;

public final class AudioPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final AppAudioPlayer player;

    public AudioPlayerErrorListener(AppAudioPlayer appAudioPlayer) {
        this.player = appAudioPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        AppAudioPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        WelderexLogApi.INSTANCE.nLog("DaoAppAudioPlayer->playAudio()->onError() what=" + what + " extra=" + extra);
        try {
            // A callback exception is logged and swallowed rather than propagated, so it cannot
            // stop the reset in the finally block.
            AudioPlaybackListener callback = player.audioCallback;
            if (callback != null) {
                callback.onAudioError();
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("DaoAppAudioPlayer", e);
        } finally {
            // The player is always reset after an error, whatever the callback did.
            player.getMediaPlayer().reset();
            player.isPrepared = false;
        }
        // Returning true reports the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
