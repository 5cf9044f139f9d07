package welderex.hub;

import android.os.IInterface;

/** The remote service interface that BinderStub2 serves over its binder. */
public interface RemoteInterface extends IInterface {
}
