package welderex.hub;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Follows the system's "haptic_feedback_enabled" setting for a RevealHaptics that was made for an
 * activity: each change is read again into the owner's hapticEnabled.
 */
public final class HapticSettingObserver extends ContentObserver {
    public final RevealHaptics owner;

    public HapticSettingObserver(RevealHaptics owner) {
        super(new Handler(Looper.getMainLooper()));
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        Context context = (Context) owner.view;
        owner.hapticEnabled = Settings.System.getInt(context.getContentResolver(), "haptic_feedback_enabled", 0) == 1;
    }
}
