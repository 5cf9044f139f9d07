/*
 * Key made of a pixel size and a Bitmap.Config, compared by value on both fields; running it hands
 * the key back to its BitmapPool through put. equals and hashCode agree, and a null config adds
 * nothing to the hash.
 */
package welderex.hub;

import android.graphics.Bitmap;

public final class BitmapCacheKey implements Callback {
    public Bitmap.Config config;
    public final BitmapPool pool;
    /**
     * size and config can be changed, so they must stay fixed while the key sits in a hashed
     * collection or later lookups will miss it.
     */
    public int size;

    public BitmapCacheKey(BitmapPool bitmapPool) {
        this.pool = bitmapPool;
    }

    @Override
    public final void run() {
        BitmapPool bitmapPool = this.pool;
        bitmapPool.put(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BitmapCacheKey) {
            BitmapCacheKey bitmapCacheKey = (BitmapCacheKey) obj;
            if (this.size == bitmapCacheKey.size && CollectionUtils.equal(this.config, bitmapCacheKey.config)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: size 4 with a null config hashes to 124.
        int i = this.size * 31;
        Bitmap.Config bitmapConfig = this.config;
        if (bitmapConfig != null) {
            i += bitmapConfig.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return BitmapKeyFormatter.format(this.size, this.config);
    }
}
