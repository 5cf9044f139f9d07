package welderex.hub;

import android.os.IInterface;

/**
 * The interface a binder stub (BinderStub) serves to the other side of the connection.
 */
public interface StubInterface extends IInterface {
}
