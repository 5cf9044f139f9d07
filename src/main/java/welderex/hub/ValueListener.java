package welderex.hub;

/**
 * Told the value of a task that succeeded (the success half of ResultDispatcher; MultiDispatchCallback
 * logs the pay service's start with it). ExceptionCallback is the failure half.
 */
public interface ValueListener {
    void onSuccess(Object value);
}
