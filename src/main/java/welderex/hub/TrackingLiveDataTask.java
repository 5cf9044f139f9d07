package welderex.hub;

import androidx.room.RoomTrackingLiveData;

/**
 * Runs the live data's invalidation runnable (RoomTrackingLiveData.b) for mode 0 and its refresh
 * runnable (RoomTrackingLiveData.a) for any other mode; the served Room exposes both runnables.
 */
public final class TrackingLiveDataTask implements Runnable {
    public final int mode;
    public final RoomTrackingLiveData data;

    public TrackingLiveDataTask(RoomTrackingLiveData roomTrackingLiveData, int mode) {
        this.mode = mode;
        this.data = roomTrackingLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.data.getInvalidationRunnable().run();
                return;
            default:
                this.data.getRefreshRunnable().run();
                return;
        }
    }
}
