/*
 * Static helpers that read and write a Compose MutableLongState either as a primitive long or as a
 * boxed value; the primitive variants go through the boxed helpers.
 */
package welderex.hub;

import androidx.compose.runtime.MutableLongState;

public abstract class MutableLongStateUtilsKt {
    public static Long boxedLong(MutableLongState mutableLongState) {
        return mutableLongState.getLongValue();
    }

    public static Object boxedValue(MutableLongState mutableLongState) {
        return mutableLongState.getValue();
    }

    public static void setLong(MutableLongState mutableLongState, long j) {
        mutableLongState.setLongValue(j);
    }

    public static void setBoxedValue(MutableLongState mutableLongState, Object obj) {
        // obj must be a Number: anything else throws ClassCastException, and null throws
        // NullPointerException before setValue runs.
        mutableLongState.setValue(((Number) obj).longValue());
    }

    public static long getPrimitiveLong(MutableLongState mutableLongState) {
        return boxedLong(mutableLongState).longValue();
    }

    public static void setPrimitiveLong(MutableLongState mutableLongState, long j) {
        setLong(mutableLongState, j);
    }
}
