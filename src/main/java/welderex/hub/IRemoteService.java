/*
 * Binder interface that adds nothing beyond IInterface's asBinder.
 */
package welderex.hub;

import android.os.IInterface;

public interface IRemoteService extends IInterface {
}
