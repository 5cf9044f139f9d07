/*
 * Returns the fixed MotionDurationScale coroutine-context key; the argument is never read, so null
 * works too.
 */
package welderex.hub;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

public abstract class MotionDurationScaleKeys {
    public static CoroutineContext.Key getMotionDurationScaleKey(MotionDurationScale motionDurationScale) {
        return MotionDurationScale.Key;
    }
}
