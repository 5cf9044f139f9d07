package welderex.hub;

import com.daldatia.saas.ydsdk.YdSpread;

public final class SpreadHolder {

    public YdSpread spread;

    /**
     * Volatile, so an instance written by one thread is visible to other threads.
     */
    public static volatile SpreadHolder instance;

    public static final AppServiceHelper lock = new AppServiceHelper(3);

}
