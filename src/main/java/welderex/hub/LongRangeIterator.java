/*
 * Yields start, start+step, and so on, through last inclusive. A range that is empty in the step's
 * direction starts with hasMore false.
 */
package welderex.hub;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

/**
 * 按步长遍历长整数区间的迭代器，包含区间终点。
 */
public final class LongRangeIterator
        extends LongIterator {
    public final long last;
    public boolean hasMore;
    public final long step;
    public long next;

    public LongRangeIterator(long start, long last, long step) {
        this.step = step;
        this.last = last;
        // For step 2, start 5 and last 3 is empty; for step -2 the same values give 5, then 3.
        boolean bl = step > 0L ? start <= last : start >= last;
        this.hasMore = bl;
        this.next = bl ? start : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public long nextLong() {
        long l = this.next;
        // Iteration ends when next equals last exactly, e.g. start 0, last 6, step 2 yields 0, 2,
        // 4, 6.
        if (l == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
                return l;
            }
            throw new NoSuchElementException();
        }
        this.next = this.step + l;
        return l;
    }
}
