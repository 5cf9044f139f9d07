/*
 * Lazily creates one process-wide ContextHolder under the singleton's monitor and returns that
 * same holder on every later call. After the first call, the context passed in is ignored.
 */
package welderex.hub;

import android.content.Context;

public final class ContextStoreHolder {

    public static final ContextStoreHolder INSTANCE = new ContextStoreHolder();

    public ContextHolder holder = null;

    public static ContextHolder getStore(Context context) {
        ContextStoreHolder contextStoreHolder = INSTANCE;
        ContextHolder result;
        synchronized (contextStoreHolder) {
            if (contextStoreHolder.holder == null) {
                // Prefers the application context when there is one, so the long-lived holder
                // keeps the app-wide context rather than the caller's own. The first caller's
                // context wins.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                ContextHolder contextHolder = new ContextHolder();
                contextHolder.context = context;
                contextStoreHolder.holder = contextHolder;
            }
            result = contextStoreHolder.holder;
        }
        return result;
    }
}
