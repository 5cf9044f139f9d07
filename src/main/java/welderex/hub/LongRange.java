/*
 * An immutable, inclusive range of longs with a fixed step of 1, exposed both as range bounds and
 * as an iterable that walks from start to endInclusive. Equality and hashing treat every empty
 * range as the same value.
 */
package welderex.hub;

import java.util.Iterator;

public final class LongRange implements RangeBounds, Iterable, IndexedIterable {
    public final long endInclusive;
    public final long start;
    public final long step;

    public LongRange(long start, long endInclusive) {
        this.start = start;
        if (start < endInclusive) {
            // align the end to the last element reachable from start with a step of 1
            long endRem = endInclusive % 1L;
            long endMod = endRem < 0L ? endRem + 1L : endRem;
            long startRem = start % 1L;
            long diff = (endMod - (startRem < 0L ? startRem + 1L : startRem)) % 1L;
            // Any long modulo 1 is 0, so diff is always 0 and the end is kept: 3..10 stays 3..10.
            endInclusive -= diff < 0L ? diff + 1L : diff;
        }
        this.endInclusive = endInclusive;
        // The step is 1 whatever the bounds; a range whose start exceeds its end is stored as
        // given and is empty.
        this.step = 1L;
    }

    @Override // welderex.hub.RangeBounds
    public Comparable getEndInclusive() {
        return Long.valueOf(this.endInclusive);
    }

    @Override // welderex.hub.RangeBounds
    public Comparable getStart() {
        return Long.valueOf(this.start);
    }

    public boolean isEmpty() {
        // Empty when start exceeds endInclusive, as in 5..4; a single-value range such as 7..7 is
        // not empty.
        return this.start > this.endInclusive;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        // Each call returns a fresh iterator over the same bounds and step.
        return new LongRangeIterator(this.start, this.endInclusive, this.step);
    }

    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            // Any two empty ranges are equal whatever their bounds, so 5..4 equals 9..1.
            if (isEmpty()) {
                if (((LongRange) obj).isEmpty()) {
                    return true;
                }
            }
            LongRange longRange = (LongRange) obj;
            if (this.start == longRange.start && this.endInclusive == longRange.endInclusive) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            // Returning -1 for every empty range keeps hashCode consistent with equals.
            return -1;
        }
        long start = this.start;
        long startHash = start ^ (start >>> 32);
        long end = this.endInclusive;
        // Each bound is folded by XORing its high 32 bits into its low ones, then combined as
        // 31·start + end; for 1..2 this gives 31·1 + 2 = 33.
        return (int) (31 * startHash + (end ^ (end >>> 32)));
    }
}
