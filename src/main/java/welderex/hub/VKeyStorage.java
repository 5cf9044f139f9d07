/*
 * Stores and reads string settings in the SharedPreferences file vkeyid_settings, passing values
 * through CryptoUtils encrypt and decrypt with CryptoUtils' key, and also holds shared JSON
 * adapters and an inclusive integer range check for JSON input. Reads and writes lock on the
 * class, so only one runs at a time across threads. Any exception in either path is caught: a read
 * then returns null and a write is dropped silently.
 */
package welderex.hub;

import android.content.Context;

import com.squareup.moshi.JsonDataException;

import java.util.HashMap;

public abstract class VKeyStorage {
    public static final TypedAdapterFactory stringAdapter = new TypedAdapterFactory(6);
    public static final BuiltinJsonAdapter intAdapterOne = new BuiltinJsonAdapter(1);
    public static final BuiltinJsonAdapter intAdapterTwo = new BuiltinJsonAdapter(2);
    public static final BuiltinJsonAdapter intAdapterThree = new BuiltinJsonAdapter(3);
    public static final BuiltinJsonAdapter intAdapterFour = new BuiltinJsonAdapter(4);
    public static final BuiltinJsonAdapter intAdapterFive = new BuiltinJsonAdapter(5);
    public static final BuiltinJsonAdapter intAdapterSix = new BuiltinJsonAdapter(6);
    public static final BuiltinJsonAdapter intAdapterSeven = new BuiltinJsonAdapter(7);
    public static final BuiltinJsonAdapter intAdapterEight = new BuiltinJsonAdapter(8);
    public static final BuiltinJsonAdapter intAdapterZero = new BuiltinJsonAdapter(0);

    public static String readSecureSetting(Context context, String key) {
        synchronized (VKeyStorage.class) {
            String decrypted = null;
            // A null context, an empty key or a missing stored value all return null, just as a
            // failed decryption does.
            if (context != null && !TextUtils2.isEmpty("vkeyid_settings") && !TextUtils2.isEmpty(key)) {
                try {
                    // Mode 0 is MODE_PRIVATE; a missing key reads as the empty string, which the
                    // next check turns into null.
                    String string = context.getSharedPreferences("vkeyid_settings", 0).getString(key, "");
                    if (TextUtils2.isEmpty(string)) {
                        return null;
                    }
                    decrypted = CryptoUtils.decrypt(CryptoUtils.getKey(), string);
                } catch (Throwable th) {
                }
                return decrypted;
            }
            return null;
        }
    }

    public static void writeSecureSetting(Context context, String key, String value) {
        synchronized (VKeyStorage.class) {
            if (!TextUtils2.isEmpty("vkeyid_settings") && !TextUtils2.isEmpty(key) && context != null) {
                try {
                    String encrypted = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
                    HashMap map = new HashMap();
                    map.put(key, encrypted);
                    SharedPrefsWriter.putAll(context, "vkeyid_settings", map);
                } catch (Throwable th) {
                }
            }
        }
    }

    public static int expectIntRange(JsonInputReader jsonInputReader, String typeName, int min, int max) {
        // Bounds are inclusive; e.g. with min 0 and max 255, a value of 300 throws
        // JsonDataException naming the expected type and the reader's path.
        int value = jsonInputReader.nextInt();
        if (value >= min && value <= max) {
            return value;
        }
        throw new JsonDataException("Expected " + typeName + " but was " + value + " at path " + jsonInputReader.getPath());
    }
}
