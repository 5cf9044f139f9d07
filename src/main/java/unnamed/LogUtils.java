// The app's own helper unnamed.LogUtils, one of its shrinker-merged helper classes (its source was missing; written from
// its callers): logs prefix + value under tag.
package unnamed;

public final class LogUtils {
    private LogUtils() {
    }

    public static void logPrefixed(String prefix, Object value, Object logApi, String tag) {
        LogSupport.log(prefix, value, logApi, tag);
    }
}
