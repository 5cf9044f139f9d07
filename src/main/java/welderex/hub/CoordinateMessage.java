/*
 * Holds two optional int values as a protobuf-style message with one shared DEFAULT_INSTANCE.
 * setFirst and setSecond each store a value and set their own bit in zzd: 1 for the first value, 2
 * for the second. m dispatches on an operation code and returns the memoized flag, a message info
 * table, a new message, a new builder or the default instance.
 */
package welderex.hub;

public final class CoordinateMessage extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.k implements ParcelMarker {
    private static final CoordinateMessage DEFAULT_INSTANCE = new CoordinateMessage();
    // Field names are resolved reflectively by the protobuf runtime.
    private int zzd;
    private int zze;
    private int zzf;
    private byte memoizedIsInitialized = 2;

    static {
        // This runs once when the class loads and hands the class and DEFAULT_INSTANCE to h.
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.k.h(CoordinateMessage.class, DEFAULT_INSTANCE);
    }

    public static CoordinateMessageBuilder newBuilder() {
        return (CoordinateMessageBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setFirst(CoordinateMessage coordinateMessage, int value) {
        // Setting only the first value leaves zzd at 1; calling both setters, in either order,
        // gives 3.
        coordinateMessage.zzd |= 1;
        coordinateMessage.zze = value;
    }

    public static void setSecond(CoordinateMessage coordinateMessage, int value) {
        coordinateMessage.zzd |= 2;
        coordinateMessage.zzf = value;
    }

    @Override
    public final Object m(int method, com.google.android.gms.internal.mlkit_vision_barcode_bundled.k argument) {
        // The code is shifted to start at zero: method 1 returns the memoized flag, 3 the info
        // table, 4 a new message, 5 a new builder and 6 the default instance.
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            // Every other code, including 2, stores 1 when argument is non-null
                            // and 0 when it is null, then returns null.
                            this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new CoordinateMessageBuilder(DEFAULT_INSTANCE);
                }
                return new CoordinateMessage();
            }
            Object[] objects = new Object[]{"", "", ""};
            return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final int getFirst() {
        return this.zze;
    }

    public final int getSecond() {
        return this.zzf;
    }
}
