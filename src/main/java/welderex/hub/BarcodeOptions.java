/*
 * Holds a message with a name, description, format code, enabled flag and flags, built around one
 * shared default instance that the static block creates and hands to k.h. getFormatType turns the
 * stored code into a value from 1 to 5. m answers numbered requests with one of these: the
 * memoized byte, schema info, a new instance, a builder or the default instance.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k;

public final class BarcodeOptions extends k implements ParcelMarker {

    public BarcodeOptions() {
        super();
        name = "";
        description = "";
    }

    /**
     * Codes 0 to 4 become 1 to 5. Any other code first yields 0, which is then replaced by 1, so
     * the result stays in 1..5: code 3 returns 4 and code 7 returns 1.
     */
    public final int getFormatType() {
        final int val;
        switch (formatCode) {
            case 0:
                val = 1;
                break;
            case 1:
                val = 2;
                break;
            case 2:
                val = 3;
                break;
            case 3:
                val = 4;
                break;
            case 4:
                val = 5;
                break;
            default:
                val = 0;
                break;
        }
        if (val == 0) {
            return 1;
        }
        return val;
    }

    private String name;
    private String description;
    private int formatCode;
    private boolean enabled;
    private int flags;

    public final String getDescription() {
        return description;
    }

    public final String getName() {
        return name;
    }

    private static final BarcodeOptions DEFAULT_INSTANCE;

    public static BarcodeOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The instance is created before k.h receives it, and getDefaultInstance and m both return
        // this same object.
        DEFAULT_INSTANCE = new BarcodeOptions();
        k.h(BarcodeOptions.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts at 2. The default branch of m sets it to 1 or 0 depending on whether param is
     * non-null, and request 1 returns it.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    public final Object m(int method, k param) {
        // The pre-decrement shifts request numbers down by one. Request 1 reaches case 0 and
        // request 3 reaches case 2, while request 2, 0, or anything above 6 falls into default.
        switch (--method) {
            case 0:
                return memoizedIsInitialized;
            default:
                if (param == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        "",
                        FormatType.VERIFIER,
                        "",
                        "",
                });
            case 3:
                return new BarcodeOptions();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
