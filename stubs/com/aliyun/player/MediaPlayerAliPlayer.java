// Part of the Aliyun Player stand-in: an AliPlayer that hands playback of a local file or URL (UrlSource)
// to android.media.MediaPlayer and reports its events through the Aliyun listeners (with the current
// position every 500 ms while playing). A VidAuth source needs the Aliyun VOD service, which is not
// reachable here: prepare() then reports an error and plays nothing.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

final class MediaPlayerAliPlayer implements AliPlayer {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private PlayerConfig config = new PlayerConfig();
    private UrlSource urlSource;
    private VidAuth vidAuth;
    private boolean autoPlay;
    private android.view.SurfaceHolder display;
    private boolean loop;
    private float speed = 1f;
    private int state = idle;

    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnPreparedListener onPrepared;
    private OnVideoSizeChangedListener onVideoSize;
    private OnRenderingStartListener onRenderingStart;
    private OnInfoListener onInfo;
    private OnLoadingStatusListener onLoading;
    private OnSeekCompleteListener onSeekComplete;
    private OnStateChangedListener onStateChanged;

    private final Runnable positionTicker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && state == started) {
                InfoBean bean = new InfoBean();
                bean.setCode(InfoCode.CurrentPosition);
                // Only CurrentPosition is reported on this timer and no BufferedPosition info is
                // ever sent, whereas the Aliyun player also reports the buffered position through
                // onInfo.
                bean.setExtraValue(mediaPlayer.getCurrentPosition());
                if (onInfo != null) {
                    onInfo.onInfo(bean);
                }
                handler.postDelayed(this, 500);
            }
        }
    };

    MediaPlayerAliPlayer(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChanged != null) {
            onStateChanged.onStateChanged(newState);
        }
        handler.removeCallbacks(positionTicker);
        if (newState == started) {
            handler.post(positionTicker);
        }
    }

    private void fail(ErrorCode code, String message) {
        setState(error);
        if (onError != null) {
            onError.onError(new ErrorInfo(code, message));
        }
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    @Override
    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        onVideoSize = l;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStart = l;
    }

    @Override
    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoading = l;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener l) {
        // no track switching with MediaPlayer
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChanged = l;
    }

    @Override
    public void setOnSnapShotListener(OnSnapShotListener l) {
        // no snapshots with MediaPlayer
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
        // the video view scales the picture
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        if (config != null) {
            // The config is only kept for getConfig: its timeout, retry and buffer values never
            // reach MediaPlayer, unlike the Aliyun player, which uses them when loading.
            this.config = config;
        }
    }

    @Override
    public void setDataSource(UrlSource source) {
        urlSource = source;
        vidAuth = null;
        setState(initalized);
    }

    @Override
    public void setDataSource(VidAuth source) {
        vidAuth = source;
        urlSource = null;
        setState(initalized);
    }

    @Override
    public void setDisplay(android.view.SurfaceHolder holder) {
        display = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void prepare() {
        releasePlayer();
        if (vidAuth != null) {
            handler.post(() -> fail(ErrorCode.ERROR_SERVER_VOD_UNKNOWN, "VOD service not available"));
            return;
        }
        if (urlSource == null || urlSource.getUri() == null || urlSource.getUri().isEmpty()) {
            handler.post(() -> fail(ErrorCode.ERROR_DATASOURCE_EMPTY, "no data source"));
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        // MediaPlayer loops without any callback, so no LoopingStart info is sent when playback
        // restarts, unlike the Aliyun player, which reports each restart with that code.
        player.setLooping(loop);
        if (display != null) {
            player.setDisplay(display);
        }
        player.setOnPreparedListener(mp -> {
            if (onLoading != null) {
                onLoading.onLoadingEnd();
            }
            setState(prepared);
            if (onPrepared != null) {
                onPrepared.onPrepared();
            }
            if (onVideoSize != null && mp.getVideoWidth() > 0) {
                onVideoSize.onVideoSizeChanged(mp.getVideoWidth(), mp.getVideoHeight());
            }
            if (autoPlay) {
                start();
                if (onInfo != null) {
                    InfoBean bean = new InfoBean();
                    bean.setCode(InfoCode.AutoPlayStart);
                    onInfo.onInfo(bean);
                }
            }
        });
        player.setOnCompletionListener(mp -> {
            setState(completion);
            if (onCompletion != null) {
                onCompletion.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            // Every MediaPlayer error, network failures included, becomes ERROR_CODEC_UNKNOWN with
            // only what/extra in the message, while the Aliyun player reports a specific error
            // code for each cause.
            fail(ErrorCode.ERROR_CODEC_UNKNOWN, "MediaPlayer error " + what + "/" + extra);
            return true;
        });
        player.setOnSeekCompleteListener(mp -> {
            if (onSeekComplete != null) {
                onSeekComplete.onSeekComplete();
            }
        });
        player.setOnVideoSizeChangedListener((mp, w, h) -> {
            if (onVideoSize != null) {
                onVideoSize.onVideoSizeChanged(w, h);
            }
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onRenderingStart != null) {
                onRenderingStart.onRenderingStart();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && onLoading != null) {
                onLoading.onLoadingBegin();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && onLoading != null) {
                onLoading.onLoadingEnd();
            }
            return false;
        });
        try {
            String uri = urlSource.getUri();
            if (uri.startsWith("/")) {
                player.setDataSource(uri);
            } else {
                player.setDataSource(context, android.net.Uri.parse(uri));
            }
            if (onLoading != null) {
                onLoading.onLoadingBegin();
            }
            player.prepareAsync();
        } catch (Exception e) {
            handler.post(() -> fail(ErrorCode.ERROR_DATASOURCE_EMPTY, String.valueOf(e.getMessage())));
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && (state == prepared || state == paused || state == completion || state == started)) {
            applySpeed();
            mediaPlayer.start();
            setState(started);
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && state == started) {
            mediaPlayer.pause();
            setState(paused);
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null && (state == started || state == paused || state == prepared || state == completion)) {
            mediaPlayer.stop();
            setState(stopped);
        }
    }

    @Override
    public void reset() {
        releasePlayer();
        urlSource = null;
        vidAuth = null;
        setState(idle);
    }

    @Override
    public void release() {
        releasePlayer();
        handler.removeCallbacksAndMessages(null);
    }

    private void releasePlayer() {
        handler.removeCallbacks(positionTicker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        if (state == started) {
            applySpeed();
        }
    }

    private void applySpeed() {
        if (mediaPlayer != null && Build.VERSION.SDK_INT >= 23 && speed != 1f) {
            try {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                mediaPlayer.setPlaybackParams(params.setSpeed(speed));
            } catch (RuntimeException ignored) {
                // speed not supported by this source
            }
        }
    }

    @Override
    public long getDuration() {
        if (mediaPlayer != null && state != idle && state != initalized && state != error) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public void seekTo(long positionMs, SeekMode mode) {
        if (mediaPlayer != null && state != idle && state != initalized && state != error) {
            // The SeekMode is ignored and MediaPlayer.seekTo(int) may land on a nearby sync frame
            // instead of the exact position, whereas the Aliyun player seeks to the exact time
            // with SeekMode.Accurate.
            mediaPlayer.seekTo((int) positionMs);
        }
    }

    @Override
    public boolean isLoop() {
        return loop;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }
}
