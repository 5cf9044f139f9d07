package welderex.hub;

import java.util.concurrent.TimeUnit;

/**
 * One entry of the process-wide queue that ObjectPool.acquire waits on (guarded by the PoolSegment.class lock):
 * head is the queue's sentinel, next the following entry, deadlineNanos the System.nanoTime() when it falls due.
 * After IDLE_TIMEOUT_MILLIS with an empty queue, acquire hands back head itself.
 */
public class PoolSegment {
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static PoolSegment head;

    public PoolSegment next;
    public long deadlineNanos;
}
