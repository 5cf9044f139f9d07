/*
 * Keeps a lock-free pool of okio Segments split into stripes chosen by thread id: recycle pushes a
 * detached, unshared segment onto its stripe's list and take pops one, allocating a new segment
 * when the stripe is empty or busy. EMPTY_SEGMENT doubles as a lock marker placed in a stripe
 * while take works on it.
 */
package welderex.hub;

import java.util.concurrent.atomic.AtomicReference;

import okio.Segment;

public abstract class SegmentPool {
    public static final Segment EMPTY_SEGMENT;
    public static final AtomicReference[] SEGMENT_STRIPES;
    public static final int STRIPE_COUNT;

    static {
        Segment emptySegment = new Segment(new byte[0], 0, 0, false, false);
        EMPTY_SEGMENT = emptySegment;
        // Rounds 2 × CPUs − 1 down to a power of two, e.g. 4 CPUs give 7 and then 4 stripes, so
        // masking the thread id with STRIPE_COUNT − 1 yields a valid index.
        STRIPE_COUNT = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        AtomicReference[] references = new AtomicReference[STRIPE_COUNT];
        for (int i = 0; i < STRIPE_COUNT; i++) {
            references[i] = new AtomicReference();
        }
        SEGMENT_STRIPES = references;
    }

    public static final void recycle(Segment segment) {
        Segment head;
        int limit;
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (segment.shared) {
            return;
        }
        int index = (int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1));
        AtomicReference reference = SEGMENT_STRIPES[index];
        while (true) {
            head = (Segment) reference.get();
            if (head == EMPTY_SEGMENT) {
                return;
            }
            if (head == null) {
                limit = 0;
            } else {
                limit = head.limit;
            }
            // The head's limit holds the bytes already pooled, each segment adding 8192, so a
            // stripe holds at most 8 segments (65536 bytes); extra segments are dropped.
            if (limit >= 65536) {
                return;
            }
            segment.next = head;
            segment.pos = 0;
            segment.limit = limit + 8192;
            while (!reference.compareAndSet(head, segment)) {
                // If another thread changed the stripe, this segment is dropped rather than
                // retried.
                if (reference.get() != head) {
                    segment.next = null;
                    return;
                }
            }
            return;
        }
    }

    public static final Segment take() {
        int index = (int) (Thread.currentThread().getId() & (STRIPE_COUNT - 1));
        AtomicReference reference = SEGMENT_STRIPES[index];
        Segment emptySegment = EMPTY_SEGMENT;
        Segment head = (Segment) reference.getAndSet(emptySegment);
        if (head == emptySegment) {
            return new Segment();
        }
        if (head == null) {
            reference.set(null);
            return new Segment();
        }
        reference.set(head.next);
        head.next = null;
        head.limit = 0;
        return head;
    }
}
