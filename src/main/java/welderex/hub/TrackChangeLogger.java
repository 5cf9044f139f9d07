/*
 * Logs each success or failure of a player track change under the controller's tag. It only writes
 * debug entries and changes no player or controller state.
 */
package welderex.hub;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.welderex.framework.repo.media.MediaPlayerController;
import com.welderex.log.api.WelderexLogApi;

public final class TrackChangeLogger implements IPlayer.OnTrackChangedListener {
    /**
     * Read only for its tag.
     */
    public final MediaPlayerController media;

    public TrackChangeLogger(MediaPlayerController controller) {
        this.media = controller;
    }

    @Override // com.aliyun.player.IPlayer.OnTrackChangedListener
    public void onChangedSuccess(TrackInfo trackInfo) {
        WelderexLogApi.INSTANCE.debug(this.media.getTag(), "onChangedSuccess()");
    }

    @Override // com.aliyun.player.IPlayer.OnTrackChangedListener
    public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
        // A failed change logs the player's error message and code, as in "onChangedFail()
        // msg=<text> code=<code>".
        WelderexLogApi.INSTANCE.debug(this.media.getTag(), "onChangedFail() msg=" + errorInfo.getMsg() + " code=" + errorInfo.getCode());
    }
}
