/*
 * Declares listener callbacks for start, success, cancellation and UiError failure.
 */
package welderex.hub;

import com.tencent.tauth.UiError;

public interface ResultCallback {
    void onCancel();

    void onError2(UiError error);

    void onStart();

    void onSuccess(Object result);
}
