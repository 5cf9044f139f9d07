/*
 * Message that holds an X and a Y offset as doubles and has one shared default instance. The
 * static block creates that instance and passes it, with the class, to k.h. All other behaviour
 * goes through m, which picks an action from an integer code. It can build a fresh instance, build
 * a builder seeded with the default instance, return the default instance, return schema info, or
 * read or write the memoized initialization byte.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k;

public final class BarcodeOffset extends k implements ParcelMarker {
    private static final BarcodeOffset DEFAULT_INSTANCE;
    private int bits;
    private double offsetX_;
    private double offsetY_;
    /**
     * Starts at 2, a value that neither 0 nor 1 written by m's default branch can equal, so a read
     * before any write returns 2.
     */
    private byte memoizedIsInitialized = 2;

    static {
        BarcodeOffset barcodeOffset = new BarcodeOffset();
        DEFAULT_INSTANCE = barcodeOffset;
        k.h(BarcodeOffset.class, barcodeOffset);
    }

    public static BarcodeOffset getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(int method, k arg) {
        // Subtracting one shifts the codes so that code 1 maps to case 0; for example, m(5, null)
        // reaches case 4 and returns a new builder.
        switch(method - 1) {
            case 3: {
                return new BarcodeOffset();
            }
            case 4: {
                return new BarcodeOffsetBuilder(BarcodeOffset.DEFAULT_INSTANCE);
            }
            case 5: {
                return BarcodeOffset.DEFAULT_INSTANCE;
            }
            case 2: {
                return new MessageSchemaInfo(BarcodeOffset.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            default: {
                // Any unmatched code, such as 2, stores 1 when arg is non-null and 0 when it is
                // null, then returns null.
                this.memoizedIsInitialized = ((byte)(arg == null ? 0 : 1));
                return null;
            }
        }
    }

    public final double getOffsetX() {
        return this.offsetX_;
    }

    public final double getOffsetY() {
        return this.offsetY_;
    }
}
