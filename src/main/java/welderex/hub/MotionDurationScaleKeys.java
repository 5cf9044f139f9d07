package welderex.hub;

import androidx.compose.ui.MotionDurationScale;

public abstract class MotionDurationScaleKeys {
    /**
     * The argument is never read; this always returns MotionDurationScale.Key.
     */
    public static CoroutineContextKey getMotionDurationScaleKey(MotionDurationScale motionDurationScale) {
        return MotionDurationScale.Key;
    }
}
