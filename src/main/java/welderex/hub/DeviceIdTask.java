/*
 * Runnable that either checks or stores a device id, with the mode fixed by which constructor was
 * used. Mode 0 reads the first saved entry from DeviceIdProvider's saver, holding the
 * DeviceIdProvider.class lock, and runs PermissionChecker.check on it. Mode 1 validates the given
 * id and writes it to private SharedPreferences. The task keeps no state beyond its final fields,
 * so one instance can be run more than once.
 */
package welderex.hub;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.iflytek.cloud.msc.util.log.DebugLog;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeviceIdTask implements Runnable {
    public final int mode;

    public final String deviceId;
    public final Context context;

    /**
     * Argument order selects the mode: (Context, String) gives mode 1, the store path, and the
     * reversed order below gives mode 0.
     */
    public DeviceIdTask(Context context, String deviceId) {
        this.mode = 1;
        this.context = context;
        this.deviceId = deviceId;
    }

    public DeviceIdTask(String deviceId, Context context) {
        this.mode = 0;
        this.deviceId = deviceId;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The loop runs only when the given id is empty or passes check; a non-empty id
                // that fails check goes straight to break.
                if (TextUtils.isEmpty((CharSequence) this.deviceId) || PermissionChecker.check(this.context, this.deviceId)) {
                    int attempt = 0;

                    // At most four reads. The method returns as soon as a read gives an empty id
                    // or one that fails check, so getting through all four means every read
                    // passed.
                    while (attempt < 4) {
                        String storedId = null;
                        final Context context = this.context;
                        synchronized (DeviceIdProvider.class) {
                            if (context != null) {
                                DeviceIdSaver saver = DeviceIdProvider.getSaver(context);

                                if (!((LinkedHashMap) saver.entries).isEmpty()) {
                                    try {
                                        // The map's first entry in insertion order supplies the
                                        // id. If reading it throws, the error is reported and
                                        // storedId stays null, as it does for a null context, and
                                        // the next check then ends the task.
                                        Map.Entry entry = (Map.Entry) ((LinkedHashMap) saver.entries).entrySet().iterator().next();
                                        storedId = (String) entry.getValue();
                                    } catch (Throwable e) {
                                        ExceptionReporter.report(e);
                                    }
                                }
                            }
                        }

                        if (TextUtils.isEmpty((CharSequence) storedId) || !PermissionChecker.check(this.context, storedId)) {
                            return;
                        }

                        ++attempt;
                    }
                }
                break;
            default: {
                Context context = this.context;
                String deviceId = this.deviceId;
                // Validation sits outside the try, so if it throws nothing is stored and the
                // exception is not caught here.
                DeviceIdValidator.validate(deviceId);

                try {
                    // Private access mode; commit writes synchronously, and a failure is
                    // only logged, never rethrown.
                    SharedPreferences preferences = context.getSharedPreferences("com.iflytek.id", Context.MODE_PRIVATE);
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("pref.deviceid.key", deviceId);
                        editor.commit();
                    }
                } catch (Throwable e) {
                    DebugLog.LogS(e);
                }
            }
        }
    }
}
