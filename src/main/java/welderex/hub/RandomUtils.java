/*
 * Picks uniform random ints or longs from closed Kotlin ranges. The bounds are shifted so that the
 * end-exclusive nextInt and nextLong can still return the range's last value, even when that value
 * is MAX_VALUE.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;

public abstract class RandomUtils {
    /**
     * Builds an error message in half-open bracket form, for example "[5, 3)." for the bounds 5
     * and 3.
     */
    public static final String randomRangeMessage(Number number, Number number2) {
        return "Random range is empty: [" + number + ", " + number2 + ").";
    }

    public static final int nextIntInRange(Random.Default random, IntRange range) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        if (!range.isEmpty()) {
            int first = range.getFirst();
            int last = range.getLast();
            // last + 1 fits only while last is below MAX_VALUE. For example, the range 1..6
            // becomes nextInt(1, 7).
            if (last < Integer.MAX_VALUE) {
                return random.nextInt(first, last + 1);
            }
            if (first > Integer.MIN_VALUE) {
                // When last is MAX_VALUE, both bounds are moved down by one and 1 is added to the
                // result. For example, first..MAX_VALUE becomes nextInt(first - 1, MAX_VALUE) + 1.
                return random.nextInt(first - 1, last) + 1;
            }
            // The range covers every int, so any int value is a valid result.
            return random.nextInt();
        }
        // An empty range, such as 5..3, is rejected.
        throw new IllegalArgumentException("Cannot get random in empty range: ".concat(range.toString()));
    }

    public static final long nextLongInRange(Random.Default random, LongRange range) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        if (!range.isEmpty()) {
            long first = range.getFirst();
            long last = range.getLast();
            if (last < Long.MAX_VALUE) {
                return random.nextLong(first, 1 + last);
            }
            if (first > Long.MIN_VALUE) {
                // This uses the same downward shift as the int case when last is Long.MAX_VALUE.
                return random.nextLong(first - 1, last) + 1;
            }
            return random.nextLong();
        }
        throw new IllegalArgumentException("Cannot get random in empty range: ".concat(range.toString()));
    }
}
