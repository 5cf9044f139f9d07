/*
 * Decides which Glide DataSource values a strategy mode accepts; the three constants cover modes
 * 0, 1 and 2.
 */
package welderex.hub;

import com.bumptech.glide.load.DataSource;

public final class CacheStrategy {

    public static final CacheStrategy NEVER = new CacheStrategy(0);

    public static final CacheStrategy NON_CACHED = new CacheStrategy(1);

    public static final CacheStrategy REMOTE_ONLY = new CacheStrategy(2);

    public final int mode;

    public CacheStrategy(int mode) {
        this.mode = mode;
    }

    /**
     * For example, NON_CACHED.accepts(REMOTE) is true and NON_CACHED.accepts(MEMORY_CACHE) is
     * false.
     */
    public final boolean accepts(DataSource dataSource) {
        switch (this.mode) {
            case 0: {
                return false;
            }
            case 1: {
                return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
            }
            // Every mode other than 0 or 1 lands here, not only 2, and accepts REMOTE alone.
            default: {
                return dataSource == DataSource.REMOTE;
            }
        }
    }
}
