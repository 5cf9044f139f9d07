/*
 * Composes and runs long operators for FailableLongUnaryOperator: andThen and compose wrap a pair
 * in a FailableLongUnaryCombiner marked 1 or 0, and applyInOrder and applyReversed run a pair in
 * either order.
 */
package welderex.hub;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;

/**
 * The bodies of FailableLongUnaryOperator's default and static members (andThen, compose, identity, NOP).
 */
public abstract class LongUnaryOps {

    /**
     * op, then after: after.applyAsLong(op.applyAsLong(j)).
     */
    public static FailableLongUnaryOperator andThen(FailableLongUnaryOperator op, FailableLongUnaryOperator after) {
        // Calling getClass on a null operator throws NullPointerException, so a bad chain fails
        // when it is built, not when it runs.
        after.getClass();
        return new FailableLongUnaryCombiner(op, after, 1);
    }

    /**
     * before, then op: op.applyAsLong(before.applyAsLong(j)).
     */
    public static FailableLongUnaryOperator compose(FailableLongUnaryOperator op, FailableLongUnaryOperator before) {
        before.getClass();
        return new FailableLongUnaryCombiner(op, before, 0);
    }

    /**
     * With first adding 1 and second doubling, j = 3 gives 8 here, and 7 in applyReversed.
     */
    public static long applyInOrder(FailableLongUnaryOperator first, FailableLongUnaryOperator second, long j) {
        try {
            return second.applyAsLong(first.applyAsLong(j));
        } catch (Throwable t) {
            // ExceptionUtils.rethrow throws t itself, checked exceptions included, so the cast
            // never runs.
            return (Long) ExceptionUtils.rethrow(t);
        }
    }

    public static long applyReversed(FailableLongUnaryOperator first, FailableLongUnaryOperator second, long j) {
        try {
            return first.applyAsLong(second.applyAsLong(j));
        } catch (Throwable t) {
            return (Long) ExceptionUtils.rethrow(t);
        }
    }

    /**
     * FailableLongUnaryOperator.NOP: always 0.
     */
    public static long applyForKindOne(long j) {
        return 0L;
    }

    /**
     * FailableLongUnaryOperator.identity(): the argument itself.
     */
    public static long applyDefault(long j) {
        return j;
    }
}
