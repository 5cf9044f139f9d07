/*
 * Helpers for Apache Commons failable functions, chiefly composing a two-argument function with a
 * one-argument FailableFunction that receives its result.
 */
package welderex.hub;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;

public abstract class FailableFunctions {
    public static FailableBiFunction nopFunction() {
        return FailableBiFunction.NOP;
    }

    public static Object nullResult(Object obj, Object obj2) {
        return null;
    }

    public static FailableBiFunction andThen(FailableBiFunction failableBiFunction, FailableFunction failableFunction) {
        // A null second function is rejected with NullPointerException when composing, not later
        // when the composed function first runs.
        Objects.requireNonNull(failableFunction);
        return new PreparedListener(15, failableBiFunction, failableFunction);
    }

    public static Object applyChained(FailableBiFunction failableBiFunction, FailableFunction failableFunction, Object obj, Object obj2) {
        // The bi-function runs first and its result, even null, goes straight to the function; an
        // exception from either one propagates to the caller.
        return failableFunction.apply(failableBiFunction.apply(obj, obj2));
    }
}
