/*
 * Fixed defaults for Compose view-configuration values. The max distance is Float.MAX_VALUE and
 * the minimum touch target is 48 by 48 dp, whatever configuration is passed.
 */
package welderex.hub;

import androidx.compose.ui.platform.ViewConfiguration;

public abstract class ViewConfigurationDefaults {

    /**
     * Both OrDefault methods only delegate, so each path returns the same constants.
     */
    public static float getMaxDistanceOrDefault(ViewConfiguration viewConfiguration) {
        return getMaxDistance(viewConfiguration);
    }

    public static long getMinimumTouchTargetSizeOrDefault(ViewConfiguration viewConfiguration) {
        return getMinimumTouchTargetSize(viewConfiguration);
    }

    public static float getMaxDistance(ViewConfiguration viewConfiguration) {
        return Float.MAX_VALUE;
    }

    /**
     * 48f has raw bits 0x42400000, so the packed result is 0x4240000042400000.
     */
    public static long getMinimumTouchTargetSize(ViewConfiguration viewConfiguration) {
        // DpSize(48.dp, 48.dp): the two Dp floats packed into one long (width high, height low).
        return ((long) Float.floatToRawIntBits(48f) << 32) | (Float.floatToRawIntBits(48f) & 0xFFFFFFFFL);
    }
}
