/*
 * Static helpers that forward location events to a LocationListenerCompat. Only the batch update
 * does any work: it delivers each location of a list in order through onLocationChanged, while the
 * status, provider and flush helpers ignore their arguments.
 */
package welderex.hub;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationCallbacks {

    /**
     * <p>Passes each location of the list to [LocationListenerCompat.onLocationChanged].</p>
     */
    public static void dispatchLocationsChanged(LocationListenerCompat listener, List locations) {
        int i = 0;

        // The size is read once before the loop, so the list must not change length during
        // dispatch; an empty list makes no calls.
        for (int count = locations.size(); i < count; i += 1) {
            listener.onLocationChanged((Location) locations.get(i));
        }
    }

    /**
     * <p>Does nothing.</p>
     */
    public static void dispatchStatusChanged(LocationListenerCompat listener, String provider, int status, Bundle extras) {
    }

    /**
     * <p>Does nothing.</p>
     */
    public static void dispatchProviderDisabled(LocationListenerCompat listener, String provider) {
    }

    /**
     * <p>Does nothing.</p>
     */
    public static void dispatchProviderEnabled(LocationListenerCompat listener, String provider) {
    }

    /**
     * <p>Does nothing.</p>
     */
    public static void dispatchFlushComplete(LocationListenerCompat listener, int requestCode) {
    }
}
