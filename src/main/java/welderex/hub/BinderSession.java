package welderex.hub;

import android.os.IBinder;

public final class BinderSession extends BinderProxy2 {
    public BinderSession(IBinder realServer, String ifaceName, int version) {
        super(realServer, ifaceName, version);
    }
}
