/*
 * Holds a public, mutable IBinder field and returns it unchanged from asBinder.
 */
package welderex.hub;

import android.os.IBinder;

public final class BinderWrapper implements BinderInterface {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
