// The app's own helper unnamed.GsonProvider, one of its shrinker-merged helper classes (its source was missing; written
// from its callers): one shared Gson (getGson / createGson / gson / provideGson, and the field gson),
// string helpers outlined by the shrinker (each (value, message) form returns message + value),
// getString(context, resId) and logDebug(prefix, value, logApi, tag).
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Method;

public final class GsonProvider {

    public static final Gson gson = new Gson();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return gson;
    }

    public static Gson createGson() {
        return gson;
    }

    public static Gson gson() {
        return gson;
    }

    public static Gson provideGson() {
        return gson;
    }

    public static StringBuilder startBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String appendInt(int value, String message) {
        return message + value;
    }

    public static String concat(int value, String message) {
        return message + value;
    }

    public static String buildKey(Object value, String message) {
        return message + value;
    }

    public static String withNumber(int value, String message) {
        return message + value;
    }

    public static String join(Object value, String message) {
        return message + value;
    }

    /**
     * The string resId of context; context may also be an object holding the application
     * (such as an application class's companion) with a getInstance() that returns it.
     */
    public static String getString(Object context, int resId) {
        Context ctx = null;
        if (context instanceof Context) {
            ctx = (Context) context;
        } else if (context != null) {
            try {
                Method getter = context.getClass().getMethod("getInstance");
                Object value = getter.invoke(context);
                if (value instanceof Context) {
                    ctx = (Context) value;
                }
            } catch (Exception ignored) {
                // no application reachable through this object
            }
        }
        if (ctx == null) {
            throw new IllegalStateException("no context to read string " + resId);
        }
        return ctx.getString(resId);
    }

    /** Logs prefix + value under tag (see LogSupport). */
    public static void logDebug(String prefix, Object value, Object logApi, String tag) {
        LogSupport.log(prefix, value, logApi, tag);
    }
}
