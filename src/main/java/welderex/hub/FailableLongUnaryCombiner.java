/*
 * Joins two FailableLongUnaryOperator instances into a single operator that applies both to a long
 * value. The mode fixed at construction picks which LongUnaryOps helper combines them. Chaining
 * through andThen or compose passes this combined operator to LongUnaryOps as its first argument,
 * so combinations can nest.
 */
package welderex.hub;

import org.apache.commons.lang3.function.FailableLongUnaryOperator;

public final class FailableLongUnaryCombiner implements FailableLongUnaryOperator {
    /**
     * Only 0 is treated specially; every other value selects applyInOrder.
     */
    public final int mode;
    public final FailableLongUnaryOperator first;
    public final FailableLongUnaryOperator second;

    public FailableLongUnaryCombiner(FailableLongUnaryOperator first, FailableLongUnaryOperator second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
    public final FailableLongUnaryOperator andThen(FailableLongUnaryOperator failableLongUnaryOperator) {
        return LongUnaryOps.andThen(this, failableLongUnaryOperator);
    }

    @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
    public final long applyAsLong(long j) {
        // Mode 0 goes to applyReversed and any other mode to applyInOrder; both helpers receive
        // first, second and the input in that argument order.
        switch (this.mode) {
            case 0:
                return LongUnaryOps.applyReversed(this.first, this.second, j);
            default:
                return LongUnaryOps.applyInOrder(this.first, this.second, j);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
    public final FailableLongUnaryOperator compose(FailableLongUnaryOperator failableLongUnaryOperator) {
        return LongUnaryOps.compose(this, failableLongUnaryOperator);
    }
}
