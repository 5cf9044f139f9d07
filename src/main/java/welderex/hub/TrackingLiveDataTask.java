package welderex.hub;

import androidx.room.RoomTrackingLiveData;

/**
 * Calls RoomTrackingLiveData.b for mode 0 and RoomTrackingLiveData.a for any other mode.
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
                RoomTrackingLiveData.b(this.data);
                return;
            default:
                RoomTrackingLiveData.a(this.data);
                return;
        }
    }
}
