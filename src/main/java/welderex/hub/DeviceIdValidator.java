package welderex.hub;

import android.text.TextUtils;

/**
 * Checks a device id before it is stored: an empty id is refused.
 */
public final class DeviceIdValidator {
    private DeviceIdValidator() {
    }

    public static void validate(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            throw new IllegalArgumentException("empty device id");
        }
    }
}
