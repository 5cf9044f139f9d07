/*
 * Receives AudioTrack marker callbacks for one of two owners, chosen by mode. With mode 0 the
 * owner is an AudioTrackPlayer, whose listener is told that playback ended. With any other mode
 * the owner is a kc2: signalAll is called on its c.w while the lock c.v is held. Periodic
 * notifications do nothing in either mode.
 */
package welderex.hub;

import android.media.AudioTrack;

import com.welderex.log.api.WelderexLogApi;
import com.iflytek.cloud.msc.util.log.DebugLog;

/**
 * 分发 AudioTrack 播放位置回调的监听器。
 * mode=0: 通知 AudioTrackPlayer 的播放结束回调；其他值: 唤醒等待 PCM 播放的线程。
 */
public final class PlaybackPositionListener
        implements AudioTrack.OnPlaybackPositionUpdateListener {
    public final int mode;
    public final Object owner;

    public PlaybackPositionListener(Object object, int n) {
        this.mode = n;
        this.owner = object;
    }

    private final void onMarkerEnd(AudioTrack audioTrack) {
    }

    private final void onMarkerSignal(AudioTrack audioTrack) {
    }

    @Override
    public final void onMarkerReached(AudioTrack audioTrack) {
        switch (this.mode) {
            case 0: {
                WelderexLogApi.INSTANCE.debug("DaoAppAudioTrackPlayer", "onMarkerReached() onAudioEnd()");
                // The owner's type must match the mode; a mismatch throws ClassCastException here.
                // A null listener means the end is only logged.
                AudioPlaybackListener audioPlaybackListener = ((AudioTrackPlayer) this.owner).listener;
                if (audioPlaybackListener != null) {
                    audioPlaybackListener.onAudioEnd();
                }
                return;
            }

            default: {
                DebugLog.LogI("PcmPlayer onMarkerReached");
                kc2 pcmOwner = (kc2) this.owner;
                // lock() sits outside the try and unlock() is in finally, so once taken, c.v is
                // released on every path. That includes the path where signalAll throws and the
                // exception is swallowed.
                pcmOwner.c.v.lock();
                try {
                    pcmOwner.c.w.signalAll();
                } catch (Exception exception) {
                    return;
                } finally {
                    pcmOwner.c.v.unlock();
                }
                return;
            }
        }
    }

    @Override
    public final void onPeriodicNotification(AudioTrack audioTrack) {
        int mode = this.mode;
    }
}
