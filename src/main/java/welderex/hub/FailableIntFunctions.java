/*
 * Provides no-op helpers: applyNop ignores its argument and returns null, and nopIntFunction
 * returns the library's shared NOP.
 */
package welderex.hub;

import org.apache.commons.lang3.function.FailableIntFunction;

public abstract class FailableIntFunctions {

    public static Object applyNop(int value) {
        return null;
    }

    public static FailableIntFunction nopIntFunction() {
        return FailableIntFunction.NOP;
    }
}
