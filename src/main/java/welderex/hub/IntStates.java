/*
 * Static helpers that read a Compose IntState as a boxed Integer, as a primitive int, or through
 * its generic getValue.
 */
package welderex.hub;

import androidx.compose.runtime.IntState;

public abstract class IntStates {
    public static Integer getBoxedInt(IntState intState) {
        return Integer.valueOf(intState.getIntValue());
    }

    public static Object getValue(IntState intState) {
        return intState.getValue();
    }

    public static int getInt(IntState intState) {
        // Goes through the boxed value and unboxes it, so the result equals getIntValue.
        return getBoxedInt(intState).intValue();
    }
}
