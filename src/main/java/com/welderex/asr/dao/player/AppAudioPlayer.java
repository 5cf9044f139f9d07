/*
 * Plays one audio file at a time through a lazily created MediaPlayer and requests audio focus
 * only once the file is prepared. playAudio2 resets the player, sets the source and attributes,
 * and starts an asynchronous prepare; PlayerPreparedListener then sets isPrepared and asks for
 * focus. isPrepared is the shared state that PlaybackController and stopPlayer2 read before they
 * touch the player, so calls on an unprepared player are skipped. Failures in playAudio2 are
 * logged, reported through onAudioError and followed by a reset.
 */
package com.welderex.asr.dao.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.welderex.audio.AppMediaClient;
import com.welderex.log.api.WelderexLogApi;

import welderex.hub.AudioPlaybackListener;
import welderex.hub.AudioPlayerErrorListener;
import welderex.hub.CompletionListener;
import kotlin.Lazy;
import welderex.hub.ShowHideCallback;
import welderex.hub.ViewStateMarker;
import kotlin.LazyKt;

/**
 * 封装语音播放引擎
 */
public final class AppAudioPlayer extends AppMediaClient
        implements ViewStateMarker {

    public AudioPlaybackListener audioCallback;
    public final Lazy mediaPlayerLazy;
    /**
     * False from the start of playAudio2 until onPrepared, and cleared again by stopPlayer2 and
     * releasePlayer.
     */
    public boolean isPrepared; //是否prepare完成(音频)

    /**
     * 音量系数
     */
    public float volume;

    @NonNull
    public final MediaPlayer getMediaPlayer() {
        // The first call builds the player through MediaPlayerFactory.INSTANCE; later calls return
        // the same object.
        return (MediaPlayer) this.mediaPlayerLazy.getValue();
    }

    /**
     * 构造语音播放对象
     *
     * @param audioCallback 声音文件播放和停止后的回调对象
     */
    public AppAudioPlayer(AudioPlaybackListener audioCallback) {
        this.audioCallback = audioCallback;
        mediaPlayerLazy = LazyKt.lazy(MediaPlayerFactory.INSTANCE);
        // Volume starts at full scale.
        volume = 1.0f;
    }

    /**
     * 语音控制回调接口
     */
    public final PlaybackController controller = new PlaybackController(this);

    @Override
    public final ShowHideCallback getControl() {
        return controller;
    }

    /**
     * 播放指定地址的声音文件
     *
     * @param focusGain     音频焦点类型
     * @param audioFilePath 声音文件地址
     */
    public final void playAudio2(int focusGain, String audioFilePath) {
        // A null or empty path is only logged, and no callback fires in that case.
        if (audioFilePath != null && audioFilePath.length() != 0) {
            try {
                // Cleared before reset, so code that runs while the new file prepares treats the
                // player as not ready.
                isPrepared = false;
                this.getMediaPlayer().setOnPreparedListener(new PlayerPreparedListener(this, focusGain));
                this.getMediaPlayer().setOnCompletionListener(new CompletionListener(this));
                this.getMediaPlayer().setOnErrorListener(new AudioPlayerErrorListener(this));
                // reset returns the player to its idle state, which setting a new data source
                // needs.
                this.getMediaPlayer().reset();
                (new DataSourceSetter(audioFilePath, focusGain)).invoke(this.getMediaPlayer());
                MediaPlayer mediaPlayer = this.getMediaPlayer();
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                // The attributes have to be set before prepare.
                builder.setUsage(AudioAttributes.USAGE_MEDIA);
                builder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
                mediaPlayer.setAudioAttributes(builder.build());

                // prepareAsync returns at once; setup continues in
                // PlayerPreparedListener.onPrepared.
                this.getMediaPlayer().prepareAsync();
            } catch (Exception e) {
                WelderexLogApi.INSTANCE.exception("DaoAppAudioPlayer", e);
                AudioPlaybackListener callback = this.audioCallback;
                if (callback != null) {
                    callback.onAudioError();
                }

                // The second reset has its own try, so a failure here is logged and does not
                // escape the outer catch.
                try {
                    this.getMediaPlayer().reset();
                } catch (Exception resetError) {
                    WelderexLogApi.INSTANCE.exception("DaoAppAudioPlayer", resetError);
                }
            }

        } else {
            WelderexLogApi api = WelderexLogApi.INSTANCE;
            StringBuilder builder = new StringBuilder();
            builder.append("DaoAppAudioPlayer->");
            builder.append("playAudio()->");
            builder.append("audioUri=");
            builder.append(audioFilePath);
            builder.append(" focusGain=");
            builder.append(focusGain);
            api.eLog(builder.toString());
        }
    }

    /**
     * 释放音频播放引擎
     */
    public final void releasePlayer() {
        WelderexLogApi.INSTANCE.nLog("DaoAppAudioPlayer->releaseAudioPlayer()");
        // Cleared first, so later isPrepared checks skip the released player.
        isPrepared = false;

        try {
            this.getMediaPlayer().reset();
            this.getMediaPlayer().release();
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("DaoAppAudioPlayer", e);
        }
    }

    /**
     * 停止音频播放
     */
    public final void stopPlayer2() {
        boolean playing = false;
        WelderexLogApi.INSTANCE.nLog("DaoAppAudioPlayer->stopPlayer()");

        try {
          // isPlaying is queried only when the player is prepared; an exception counts as not
          // playing.
          playing = isPrepared ? this.getMediaPlayer().isPlaying() : false;
        } catch (Exception e) {
            playing = false;
        }

        try {
            // Focus is abandoned, and stop and reset are called, only when the player is prepared,
            // whether playing or paused.
            if (playing || isPrepared) {
                isPrepared = false;
               abandonFocus();
                this.getMediaPlayer().stop();
                this.getMediaPlayer().reset();
            }

            // onAudioStop is sent on every call that gets this far, even when nothing was
            // prepared.
            AudioPlaybackListener callback = this.audioCallback;
            if (callback != null) {
                callback.onAudioStop();
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("DaoAppAudioPlayer", e);
            this.getMediaPlayer().reset();
        }

    }

    /**
     * 设置或替换声音播放回调接口对象
     *
     *@param callback 播放结束后回调对象
     */
    public final void setAudioCallback(AudioPlaybackListener callback) {
        // The new callback gets onAudioStop at once, so it starts from a stopped state.
        this.audioCallback = callback;
        if (callback != null) {
            callback.onAudioStop();
        }

    }
}
