package welderex.hub;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.welderex.framework.repo.media.MediaPlayerController;
import com.welderex.log.api.WelderexLogApi;

import org.apache.commons.lang3.function.FailableLongConsumer;

/**
 * The player's prepared callback for a {@link MediaPlayerController}, told apart by {@link #kind}
 * (the controller binds kind 2): the prepared source's duration is logged and the controller's state
 * becomes prepared. Kind 19 is the long consumer {@link LongConsumers#andThen} builds: it hands
 * each value to the first consumer, then to the second.
 */
public final class PreparedListener implements IPlayer.OnPreparedListener, FailableLongConsumer {
    public final int kind;
    public final MediaPlayerController media;
    public final AliPlayer player;
    public final FailableLongConsumer first;
    public final FailableLongConsumer second;

    public PreparedListener(int kind, MediaPlayerController controller, AliPlayer player) {
        this.kind = kind;
        this.media = controller;
        this.player = player;
        this.first = null;
        this.second = null;
    }

    public PreparedListener(int kind, FailableLongConsumer first, FailableLongConsumer second) {
        this.kind = kind;
        this.media = null;
        this.player = null;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(long value) throws Throwable {
        LongConsumers.acceptBoth(first, second, value);
    }

    @Override
    public void onPrepared() {
        WelderexLogApi.INSTANCE.debug(media.getTag(), "onPrepared() kind=" + kind + " duration=" + player.getDuration());
        media.currentState = IPlayer.prepared;
    }
}
