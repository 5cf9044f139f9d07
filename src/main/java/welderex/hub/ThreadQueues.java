package welderex.hub;

/**
 * Per-thread task queues: each dispatcher thread keeps its own Deque of queued Runnables here
 * (set to a fresh ArrayDeque when the thread starts), so nested dispatches run one after another.
 */
public final class ThreadQueues {
    public static final ThreadLocal localQueue = new ThreadLocal();

    private ThreadQueues() {
    }
}
