package welderex.hub;

import android.os.IInterface;

/**
 * The remote service's binder interface; RemoteServiceProxy wraps its IBinder.
 */
public interface RemoteService extends IInterface {
}
