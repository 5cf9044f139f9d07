/*
 * Wraps a non-null bitmap and fixes its width and height at construction; the bitmap field can be
 * swapped later, but the size and the -1 cache key stay.
 */
package welderex.hub;

import android.graphics.Bitmap;

public final class BitmapResource {
    public volatile Bitmap bitmap;
    public final int width;
    public final int height;
    public final int cacheKey;

    public BitmapResource(Bitmap bitmap) {
        Checks.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.cacheKey = -1;
    }
}
