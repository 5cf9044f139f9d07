/*
 * Takes the next segment off the list that follows PoolSegment.head, waiting on the
 * PoolSegment.class monitor when none is ready. A due segment is unlinked and returned. A
 * not-yet-due segment, or a wait that ends before the idle limit, gives null so the caller
 * retries. An empty list for the whole idle timeout returns head itself.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectPool {

    // Must be called while holding the PoolSegment.class lock.
    public static PoolSegment acquire() throws InterruptedException {
        PoolSegment head = PoolSegment.head;
        Intrinsics.checkNotNull(head);
        PoolSegment top = head.next;
        if (top == null) {
            long start = System.nanoTime();
            // wait needs the caller to own the monitor; without it, this throws
            // IllegalMonitorStateException.
            PoolSegment.class.wait(PoolSegment.IDLE_TIMEOUT_MILLIS);
            PoolSegment head2 = PoolSegment.head;
            Intrinsics.checkNotNull(head2);
            if (head2.next == null && System.nanoTime() - start >= PoolSegment.IDLE_TIMEOUT_NANOS) {
                // Returning head, not a segment, marks a full idle timeout with nothing queued.
                return PoolSegment.head;
            }
            return null;
        }
        long start = System.nanoTime();
        long remaining = top.deadlineNanos - start;
        if (remaining > 0L) {
            long millis = remaining / 1000000L;
            // Splits the remaining nanoseconds into milliseconds and leftover nanoseconds, e.g.
            // 2,500,000 waits 2 ms plus 500,000 ns.
            PoolSegment.class.wait(millis, (int) (remaining - 1000000L * millis));
            return null;
        }
        PoolSegment head2 = PoolSegment.head;
        Intrinsics.checkNotNull(head2);
        // Unlinks top by pointing head past it, and clears top.next so it is detached.
        head2.next = top.next;
        top.next = null;
        return top;
    }
}
