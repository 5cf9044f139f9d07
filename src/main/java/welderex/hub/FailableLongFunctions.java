/*
 * Provides no-op helpers: applyNop ignores both arguments and returns 0, and nopLongFunction
 * returns the library's shared NOP to-long bi-function.
 */
package welderex.hub;

import org.apache.commons.lang3.function.FailableToLongBiFunction;

public abstract class FailableLongFunctions {

    public static long applyNop(Object first, Object second) {
        return 0L;
    }

    public static FailableToLongBiFunction nopLongFunction() {
        return FailableToLongBiFunction.NOP;
    }
}
