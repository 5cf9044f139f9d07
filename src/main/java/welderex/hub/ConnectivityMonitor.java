/*
 * Monitors network connectivity. register and unregister each queue a ConnectivityMonitorTask,
 * kind 0 or kind 1, on AsyncTask's serial executor, so these tasks run one at a time in the order
 * they were submitted. isNetworkAvailable asks the ConnectivityManager from the supplier for the
 * active network. The two volatile flags hold state that is shared across threads.
 */
package welderex.hub;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.Executor;

public final class ConnectivityMonitor implements Registration {
    /**
     * Because this executor is serial, a register task followed by an unregister task never
     * overlap or change order.
     */
    public static final Executor serialExecutor = AsyncTask.SERIAL_EXECUTOR;
    public final StateWrapper checkTask;
    public final Context context;
    public final LazyDiskCacheSupplier connectivityProvider;
    /**
     * Both flags are volatile, so a write on one thread is visible to readers on other threads.
     */
    public volatile boolean isConnectedFlag;
    public volatile boolean isRegistered;
    public final ToggleListener listener;

    public ConnectivityMonitor(Context context, LazyDiskCacheSupplier connectivitySource, ToggleListener listener) {
        StateWrapper stateWrapper = new StateWrapper(this, 3);
        this.checkTask = stateWrapper;
        // Keeps the application context, so the monitor holds no reference to a shorter-lived
        // Context.
        this.context = context.getApplicationContext();
        this.connectivityProvider = connectivitySource;
        this.listener = listener;
    }

    public final boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo;
        try {
            // Casts the supplier's result to ConnectivityManager and reads the active network.
            activeNetworkInfo = ((ConnectivityManager) this.connectivityProvider.get()).getActiveNetworkInfo();
        } catch (RuntimeException e) {
            // The message is logged only when WARN (level 5) is loggable for this tag.
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to determine connectivity status when connectivity changed", e);
            }
            // If the lookup fails, the method reports the network as available, so an error counts
            // as being online.
            return true;
        }
        // Having no active network returns false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public final boolean register() {
        serialExecutor.execute(new ConnectivityMonitorTask(this, 0));
        // Returns true as soon as the task is queued, before it has run.
        return true;
    }

    @Override
    public final void unregister() {
        serialExecutor.execute(new ConnectivityMonitorTask(this, 1));
    }
}
