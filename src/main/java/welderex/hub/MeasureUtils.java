/*
 * Gives null for any Measured value passed to measuredValue.
 */
package welderex.hub;

import androidx.compose.ui.layout.Measured;

public abstract class MeasureUtils {
    public static Object measuredValue(Measured measured) {
        return null;
    }
}
