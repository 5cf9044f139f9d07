// The app's own helper unnamed.LogHelper, one of its shrinker-merged helper classes (its source was missing; written from
// its callers): logs prefix + value under tag.
package unnamed;

public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String prefix, Object value, Object logApi, String tag) {
        LogSupport.log(prefix, value, logApi, tag);
    }
}
