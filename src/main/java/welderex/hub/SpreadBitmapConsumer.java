/*
 * Passes a loaded Bitmap to a SpreadHorizontalView. Mode 0 goes to the primary handler, and any
 * other mode goes to the secondary one.
 */
package welderex.hub;

import android.graphics.Bitmap;

import com.daldatia.saas.base.inner.spread.coustomView.SpreadHorizontalView;
import com.daldatia.saas.common.util.feature.Consumer;

public final class SpreadBitmapConsumer implements Consumer {
    public final int mode;
    public final SpreadHorizontalView view;

    public SpreadBitmapConsumer(SpreadHorizontalView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException when obj is not a Bitmap; null passes through
                // to the handler.
                SpreadHorizontalView.onPrimaryBitmapLoaded(view, (Bitmap) obj);
                return;
            default:
                SpreadHorizontalView.onSecondaryBitmapLoaded(view, (Bitmap) obj);
                return;
        }
    }
}
