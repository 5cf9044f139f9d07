/*
 * Keeps the binder it was built with and hands that same object back from asBinder.
 */
package welderex.hub;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy implements RemoteService, IInterface {
    public final IBinder binder;

    public RemoteServiceProxy(IBinder iBinder) {
        binder = iBinder;
    }

    public final IBinder asBinder() {
        return binder;
    }
}
