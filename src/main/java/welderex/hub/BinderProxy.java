package welderex.hub;

import android.os.IBinder;

public final class BinderProxy extends BinderProxyBase {
    /**
     * Adds nothing; all three arguments go to BinderProxyBase unchanged.
     */
    public BinderProxy(IBinder remote, String iface, int callStatCount) {
        super(remote, iface, callStatCount);
    }
}
