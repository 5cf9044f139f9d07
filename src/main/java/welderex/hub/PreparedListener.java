package welderex.hub;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.welderex.framework.repo.media.MediaPlayerController;
import com.welderex.log.api.WelderexLogApi;

/**
 * The player's prepared callback for a {@link MediaPlayerController}, told apart by {@link #kind}
 * (the controller binds kind 2): the prepared source's duration is logged and the controller's state
 * becomes prepared.
 */
public final class PreparedListener implements IPlayer.OnPreparedListener {
    public final int kind;
    public final MediaPlayerController media;
    public final AliPlayer player;

    public PreparedListener(int kind, MediaPlayerController controller, AliPlayer player) {
        this.kind = kind;
        this.media = controller;
        this.player = player;
    }

    @Override
    public void onPrepared() {
        WelderexLogApi.INSTANCE.debug(media.getTag(), "onPrepared() kind=" + kind + " duration=" + player.getDuration());
        media.currentState = IPlayer.prepared;
    }
}
