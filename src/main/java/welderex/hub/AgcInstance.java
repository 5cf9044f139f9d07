/*
 * Returns the stored instance for the current key, or for "DEFAULT_INSTANCE" when no key is set.
 * It also initializes the instance store once, from configuration loaded for the app's package.
 */
package welderex.hub;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public abstract class AgcInstance {

    public static AgcInstance getInstance() {
        String key = AgcInstanceStore.currentKey;
        return AgcInstanceStore.getInstance(key == null ? "DEFAULT_INSTANCE" : key);
    }

    public static void initialize(Context context) {
        Log.i("AGConnectInstance", "");
        // Locking on the store class makes the emptiness check and the initialization one atomic
        // step, so two concurrent callers cannot both initialize. A later call only logs a
        // warning.
        synchronized (AgcInstanceStore.class) {
            if (AgcInstanceStore.instances.size() > 0) {
                Log.w("AGC_Instance", "Repeated invoking initialize");
            } else {
                HashMap map = AgcConfigLoader.configCache;
                // The application context is preferred over the given one; the given context is
                // used only when getApplicationContext returns null.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                AgcInstanceStore.initialize(context, AgcConfigLoader.load(applicationContext, applicationContext.getPackageName()));
            }
        }
    }
}
