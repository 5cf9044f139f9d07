/*
 * Passes a server IBinder, an interface name and a version straight to BinderProxyBase and adds
 * nothing else.
 */
package welderex.hub;

import android.os.IBinder;

public final class BinderSession extends BinderProxyBase {
    public BinderSession(IBinder realServer, String ifaceName, int version) {
        super(realServer, ifaceName, version);
    }
}
