/*
 * Single-method callback that receives an Exception reported by its caller.
 */
package welderex.hub;

public interface ExceptionCallback {
    void onError(Exception exc);
}
