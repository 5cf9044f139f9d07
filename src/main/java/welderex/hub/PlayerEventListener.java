package welderex.hub;

import android.graphics.Bitmap;
import android.support.v4.media.session.PlaybackStateCompat;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.welderex.framework.repo.media.AppMediaService;
import com.welderex.framework.repo.media.MediaPlayerController;
import com.welderex.log.api.WelderexLogApi;

/**
 * The player's event callbacks for a {@link MediaPlayerController}: every event is logged under the
 * controller's tag, a state change becomes the controller's current state, and an error is reported
 * to the owning media service (when the controller has one) as the session's error state.
 */
public final class PlayerEventListener implements IPlayer.OnCompletionListener, IPlayer.OnErrorListener,
        IPlayer.OnVideoSizeChangedListener, IPlayer.OnRenderingStartListener, IPlayer.OnInfoListener,
        IPlayer.OnSeekCompleteListener, IPlayer.OnStateChangedListener, IPlayer.OnSnapShotListener {
    public final MediaPlayerController media;

    public PlayerEventListener(MediaPlayerController controller) {
        this.media = controller;
    }

    @Override
    public void onCompletion() {
        WelderexLogApi.INSTANCE.debug(media.getTag(), "onCompletion()");
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        WelderexLogApi.INSTANCE.eLog(media.getTag() + "->onError() code=" + errorInfo.getCode() + " msg=" + errorInfo.getMsg());
        ListenerDispatcher holder = media.playerHolder;
        if (holder != null) {
            ((AppMediaService) holder.target).updatePlaybackState(PlaybackStateCompat.STATE_ERROR, null, errorInfo.getCode() == null ? -1 : errorInfo.getCode().ordinal(), errorInfo.getMsg());
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        WelderexLogApi.INSTANCE.debug(media.getTag(), "onVideoSizeChanged() width=" + width + " height=" + height);
    }

    @Override
    public void onRenderingStart() {
        WelderexLogApi.INSTANCE.debug(media.getTag(), "onRenderingStart()");
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        WelderexLogApi.INSTANCE.debug(media.getTag(), "onInfo() code=" + infoBean.getCode() + " value=" + infoBean.getExtraValue());
    }

    @Override
    public void onSeekComplete() {
        WelderexLogApi.INSTANCE.debug(media.getTag(), "onSeekComplete()");
    }

    @Override
    public void onStateChanged(int newState) {
        WelderexLogApi.INSTANCE.debug(media.getTag(), "onStateChanged() newState=" + newState);
        media.currentState = newState;
    }

    @Override
    public void onSnapShot(Bitmap bitmap, int width, int height) {
        WelderexLogApi.INSTANCE.debug(media.getTag(), "onSnapShot() width=" + width + " height=" + height);
    }
}
