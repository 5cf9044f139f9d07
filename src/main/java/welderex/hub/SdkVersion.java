/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, at class load; any failure to find or
 * read the field is caught.
 */
package welderex.hub;

public abstract class SdkVersion {
    public static final Integer SDK_VERSION;

    static {
        Integer num = null;
        Object obj;
        try {
            obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable unused) {
            obj = null;
        }
        // SDK_VERSION stays null when the field can't be read, is not an Integer, or is 0 or
        // below; otherwise it holds that value.
        Integer sdkInt = obj instanceof Integer ? (Integer) obj : num;
        if (sdkInt != null && sdkInt.intValue() > 0) {
            num = sdkInt;
        }
        SDK_VERSION = num;
    }
}
