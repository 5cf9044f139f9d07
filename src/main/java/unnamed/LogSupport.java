// Shared part of the app's own shrinker-merged helpers in package unnamed (their source was missing):
// logs prefix + value under tag through logApi's debug(tag, message) when it has one, else through
// android.util.Log.
package unnamed;

import android.util.Log;

import java.lang.reflect.Method;

final class LogSupport {
    private LogSupport() {
    }

    static void log(String prefix, Object value, Object logApi, String tag) {
        String message = prefix + value;
        if (logApi != null) {
            try {
                Method method = logApi.getClass().getMethod("debug", String.class, String.class);
                method.invoke(logApi, tag, message);
                return;
            } catch (Exception ignored) {
                // fall back to the platform log
            }
        }
        Log.d(tag, message);
    }
}
