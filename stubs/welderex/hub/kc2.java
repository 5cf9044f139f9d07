// Stand-in for the iFlytek MSC speech SDK's PcmPlayer (kc2 in the shrunk app): only the lock and the
// condition that its AudioTrack marker listener (welderex.hub.PlaybackPositionListener) signals to
// wake the thread waiting for the PCM playback.
package welderex.hub;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class kc2 {
    public final Sync c = new Sync();

    /** The player's wait lock (v) and its "marker reached" condition (w). */
    public static final class Sync {
        public final ReentrantLock v = new ReentrantLock();
        public final Condition w = v.newCondition();
    }
}
