package welderex.hub;

import android.content.Context;
import android.text.TextUtils;

/**
 * Whether a device id may be used: it is not blank and not only zeros (what a device answers when
 * the id is withheld).
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean check(Context context, String deviceId) {
        return !TextUtils.isEmpty(deviceId) && !deviceId.trim().matches("[0\\-:]*");
    }
}
