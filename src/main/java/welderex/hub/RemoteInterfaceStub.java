/*
 * Abstract Binder implementing RemoteInterface, with transaction code constant 0.
 */
package welderex.hub;

import android.os.Binder;

public abstract class RemoteInterfaceStub extends Binder implements RemoteInterface {
    public static final int TRANSACTION_CODE = 0;
}
