/*
 * Binder callback with one onResult method and a dotted class-name constant.
 */
package welderex.hub;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
    public static final String RESULT_RECEIVER_CLASS = ("android$support$v4$os$IResultReceiver2".replace('$', '.'));

    void onResult();
}
