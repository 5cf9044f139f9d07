package welderex.hub;

import android.os.IInterface;

/** The remote service interface that RemoteInterfaceStub serves over its binder. */
public interface RemoteInterface extends IInterface {
}
