package welderex.hub;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the arguments of a binder call: a typed object is written as a presence flag (0: null)
 * followed by the object.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static Object createTypedObject(Parcel data, Parcelable.Creator creator) {
        if (data.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(data);
    }

    /** The call's data must be read to the end; a rest means the two sides disagree. */
    public static void checkDataConsumed(Parcel data) {
        int rest = data.dataAvail();
        if (rest > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + rest);
        }
    }
}
