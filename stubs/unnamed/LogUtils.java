// Stand-in for the shrinker's merged helper class unnamed.LogUtils (no source in the tree; written from
// its callers): logs prefix + value under tag.
package unnamed;

public final class LogUtils {
    private LogUtils() {
    }

    public static void logPrefixed(String prefix, Object value, Object logApi, String tag) {
        LogSupport.log(prefix, value, logApi, tag);
    }
}
