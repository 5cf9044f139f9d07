/*
 * Single-method interface for anything that supplies a Bitmap on demand.
 */
package welderex.hub;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap();
}
