package welderex.hub;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Reads the device id that DeviceIdTask stores in the "com.iflytek.id" preferences. Callers lock
 * on this class while they read.
 */
public final class DeviceIdProvider {
    public static final String PREFS = "com.iflytek.id";
    public static final String KEY = "pref.deviceid.key";

    private DeviceIdProvider() {
    }

    public static DeviceIdSaver getSaver(Context context) {
        DeviceIdSaver saver = new DeviceIdSaver();
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = preferences.getString(KEY, null);
        if (!TextUtils.isEmpty(stored)) {
            saver.entries.put(KEY, stored);
        }
        return saver;
    }
}
