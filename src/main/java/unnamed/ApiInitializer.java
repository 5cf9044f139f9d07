// The app's own helper unnamed.ApiInitializer, one of its shrinker-merged helper classes (its source was missing; written
// from its callers): the shared Gson and a prefix + value log line.
package unnamed;

import com.google.gson.Gson;

public final class ApiInitializer {
    private ApiInitializer() {
    }

    public static Gson getGson() {
        return GsonProvider.gson;
    }

    public static void logMessage(String prefix, Object value, Object logApi, String tag) {
        LogSupport.log(prefix, value, logApi, tag);
    }
}
