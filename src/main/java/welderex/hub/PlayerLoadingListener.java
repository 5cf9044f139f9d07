/*
 * Relays a media player's buffering events into the app media service's playback state for one
 * MediaPlayerController. Each event is logged under the controller's tag; then, if the controller
 * has a player holder, the service gets state 6 with a progress value: null at the start, the
 * reported percent while loading and 100 at the end. While the holder is null, events are only
 * logged.
 */
package welderex.hub;

import com.aliyun.player.IPlayer;
import com.welderex.framework.repo.media.AppMediaService;
import com.welderex.framework.repo.media.MediaPlayerController;
import com.welderex.log.api.WelderexLogApi;

public final class PlayerLoadingListener implements IPlayer.OnLoadingStatusListener {
    public final MediaPlayerController media;

    public PlayerLoadingListener(MediaPlayerController mediaPlayerController) {
        this.media = mediaPlayerController;
    }

    @Override // com.aliyun.player.IPlayer.OnLoadingStatusListener
    public final void onLoadingBegin() {
        MediaPlayerController mediaPlayerController = this.media;
        WelderexLogApi.INSTANCE.debug(mediaPlayerController.getTag(), "onLoadingBegin()");
        ListenerDispatcher playerHolder = mediaPlayerController.playerHolder;
        if (playerHolder != null) {
            ((AppMediaService) playerHolder.target).updatePlaybackState(6, null);
        }
    }

    @Override // com.aliyun.player.IPlayer.OnLoadingStatusListener
    public final void onLoadingProgress(int i, float f) {
        MediaPlayerController mediaPlayerController = this.media;
        // Only the percent reaches the service; the kbps value is logged but not forwarded.
        WelderexLogApi.INSTANCE.debug(mediaPlayerController.getTag(), "onLoadingProgress() percent=" + i + " kbps=" + f);
        ListenerDispatcher playerHolder = mediaPlayerController.playerHolder;
        if (playerHolder != null) {
            ((AppMediaService) playerHolder.target).updatePlaybackState(6, Long.valueOf(i));
        }
    }

    @Override // com.aliyun.player.IPlayer.OnLoadingStatusListener
    public final void onLoadingEnd() {
        MediaPlayerController mediaPlayerController = this.media;
        WelderexLogApi.INSTANCE.debug(mediaPlayerController.getTag(), "onLoadingEnd()");
        ListenerDispatcher playerHolder = mediaPlayerController.playerHolder;
        // The end event reports 100 even if the last progress event was lower, so the state
        // finishes at full.
        if (playerHolder != null) {
            ((AppMediaService) playerHolder.target).updatePlaybackState(6, Long.valueOf(100L));
        }
    }
}
