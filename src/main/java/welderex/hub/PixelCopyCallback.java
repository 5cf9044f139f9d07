/*
 * PixelCopy listener that hands the target bitmap to an optional callback once copying finishes.
 */
package welderex.hub;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final BitmapCallback resultCallback;

    public PixelCopyCallback(Bitmap bitmap, BitmapCallback resultCallback) {
        this.resultCallback = resultCallback;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        BitmapCallback callback = this.resultCallback;
        Bitmap bitmap = this.bitmap;
        // The bitmap is passed on for any copyResult value; with no callback it is simply dropped.
        if (callback != null) {
            callback.invoke(bitmap);
        }
    }
}
