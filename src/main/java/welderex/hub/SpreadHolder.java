package welderex.hub;

import com.daldatia.saas.ydsdk.YdSpread;

/**
 * Holds the splash ad of the launch screen, so the screen can destroy it when it goes away.
 */
public final class SpreadHolder {

    public YdSpread spread;

    /**
     * Volatile, so an instance written by one thread is visible to other threads.
     */
    public static volatile SpreadHolder instance;

    /** Guards the creation of {@link #instance}; only its monitor is used. */
    public static final Object lock = new Object();

    /** The one holder, created on first use. */
    public static SpreadHolder getSingleton() {
        SpreadHolder holder = instance;
        if (holder == null) {
            synchronized (lock) {
                holder = instance;
                if (holder == null) {
                    holder = new SpreadHolder();
                    instance = holder;
                }
            }
        }
        return holder;
    }
}
