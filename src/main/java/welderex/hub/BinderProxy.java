package welderex.hub;

import android.os.IBinder;

public final class BinderProxy extends BinderProxy2 {
    /**
     * Adds nothing; all three arguments go to BinderProxy2 unchanged.
     */
    public BinderProxy(IBinder remote, String iface, int callStatCount) {
        super(remote, iface, callStatCount);
    }
}
