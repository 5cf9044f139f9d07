/*
 * Owns one lazily created AliPlayer for the application, attaches event listeners to a player and
 * tunes its network and buffering config. bindListeners sends most callbacks to separate
 * PlayerEventListener objects built around this controller, with dedicated listeners for prepared,
 * loading and track-change events, and sets aspect-fit scaling. applyConfig reads the player's
 * current PlayerConfig, overwrites timeout, retry and buffer values, and writes it back with
 * setConfig before logging the player.
 */
package com.welderex.framework.repo.media;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.welderex.framework.base.AppBaseApplication;
import com.welderex.log.api.WelderexLogApi;

import welderex.hub.ListenerDispatcher;
import welderex.hub.PlayerEventListener;
import welderex.hub.PlayerLoadingListener;
import welderex.hub.PreparedListener;
import welderex.hub.TrackChangeLogger;

import kotlin.LazyKt;

/**
 * 这个是播放控制器
 */
public final class MediaPlayerController {

    public ListenerDispatcher playerHolder;

    public int currentState;

    /**
     * The tag is AppMediaPlayer's simple name, not this class's, so log lines from here appear
     * under that name.
     */
    public final kotlin.Lazy<String> tag = LazyKt.lazy(() -> AppMediaPlayer.class.getSimpleName());

    /**
     * Created on the first getAliyunVodPlayer call, using the application as context.
     */
    public final kotlin.Lazy<AliPlayer> aliyunVodPlayer = LazyKt.lazy(() -> AliPlayerFactory.createAliPlayer(AppBaseApplication.application));

    public final AliPlayer getAliyunVodPlayer() {
        return aliyunVodPlayer.getValue();
    }

    public final String getTag() {
        return tag.getValue();
    }

    /**
     * Works on the player passed in, which need not be aliyunVodPlayer; each call attaches fresh
     * listener objects, replacing any set earlier.
     */
    public final void bindListeners(AliPlayer player) {
        player.setOnCompletionListener(new PlayerEventListener(this));
        player.setOnErrorListener(new PlayerEventListener(this));
        // The prepared listener also receives the player itself.
        player.setOnPreparedListener(new PreparedListener(2, this, player));
        player.setOnVideoSizeChangedListener(new PlayerEventListener(this));
        player.setOnRenderingStartListener(new PlayerEventListener(this));
        player.setOnInfoListener(new PlayerEventListener(this));
        player.setOnLoadingStatusListener(new PlayerLoadingListener(this));
        player.setOnSeekCompleteListener(new PlayerEventListener(this));

        // 监听切换轨道事件
        player.setOnTrackChangedListener(new TrackChangeLogger(this));

        player.setOnStateChangedListener(new PlayerEventListener(this));

        player.setOnSnapShotListener(new PlayerEventListener(this));

        // VideoSize大于屏幕窗口尺寸时的缩放模式
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
    }

    public final void applyConfig() {
        // Sets network timeout 10000 with 2 retries, max delay 5000, and buffer durations of 500
        // to start, 3000 high and 30000 max; if getConfig returns null, every write is skipped and
        // null is passed to setConfig.
        PlayerConfig aliPlayerConfig = getAliyunVodPlayer().getConfig();
        if (aliPlayerConfig != null) {
            aliPlayerConfig.mNetworkTimeout = 10000;
        }
        if (aliPlayerConfig != null) {
            aliPlayerConfig.mNetworkRetryCount = 2;
        }
        if (aliPlayerConfig != null) {
            aliPlayerConfig.mMaxDelayTime = 5000;
        }
        if (aliPlayerConfig != null) {
            aliPlayerConfig.mMaxBufferDuration = 30000;
        }
        if (aliPlayerConfig != null) {
            aliPlayerConfig.mHighBufferDuration = 3000;
        }
        if (aliPlayerConfig != null) {
            aliPlayerConfig.mStartBufferDuration = 500;
        }
        getAliyunVodPlayer().setConfig(aliPlayerConfig);
        WelderexLogApi.INSTANCE.debug(getTag(), "bindDataSourceWithUrlSource() aliyunVodPlayer=" + getAliyunVodPlayer());
    }

}
