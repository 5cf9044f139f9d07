/*
 * Pairs an int count with a ReentrantLock. This class never acquires the lock itself.
 */
package welderex.hub;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
    public final ReentrantLock lock = new ReentrantLock();
    public int                 count;
}
