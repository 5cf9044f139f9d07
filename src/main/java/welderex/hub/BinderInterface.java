package welderex.hub;

import android.os.IInterface;

/** A remote service interface of the hub's binder clients: it hands out its binder. */
public interface BinderInterface extends IInterface {
}
