package welderex.hub;

import android.media.MediaPlayer;

import com.welderex.asr.dao.player.AppAudioPlayer;

/**
 * End of a sound of the audio player: the audio focus is given back and the player's callback
 * hears onAudioEnd.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final AppAudioPlayer player;

    public CompletionListener(AppAudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.abandonFocus();
        AudioPlaybackListener callback = player.audioCallback;
        if (callback != null) {
            callback.onAudioEnd();
        }
    }
}
