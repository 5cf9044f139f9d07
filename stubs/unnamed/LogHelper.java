// Stand-in for the shrinker's merged helper class unnamed.LogHelper (no source in the tree; written from
// its callers): logs prefix + value under tag.
package unnamed;

public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String prefix, Object value, Object logApi, String tag) {
        LogSupport.log(prefix, value, logApi, tag);
    }
}
