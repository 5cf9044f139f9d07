/*
 * Callback base that receives a message and accepts every reason by default.
 */
package welderex.hub;

public abstract class SimpleCallback {
    public abstract void callback(String message);

    public boolean shouldHandle(CallbackReason reason) {
        return true;
    }
}
