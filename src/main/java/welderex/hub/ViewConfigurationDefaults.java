package welderex.hub;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class ViewConfigurationDefaults {

    /**
     * Both OrDefault methods ignore their argument and defer to the plain getters below.
     */
    public static float getMaxDistanceOrDefault(ViewConfiguration viewConfiguration) {
        return getMaxDistance(viewConfiguration);
    }

    public static long getMinimumTouchTargetSizeOrDefault(ViewConfiguration viewConfiguration) {
        return getMinimumTouchTargetSize(viewConfiguration);
    }

    /**
     * Always Float.MAX_VALUE, whatever configuration is passed.
     */
    public static float getMaxDistance(ViewConfiguration viewConfiguration) {
        return Float.MAX_VALUE;
    }

    /**
     * Always a 48 by 48 dp size; the configuration is never read.
     */
    public static long getMinimumTouchTargetSize(ViewConfiguration viewConfiguration) {
        return DpKt.DpSize_YgX7TsA(Dp.constructor_impl(48), Dp.constructor_impl(48));
    }
}
