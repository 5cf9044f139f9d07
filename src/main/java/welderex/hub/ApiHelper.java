/*
 * Static wrappers, each making one platform call on a BottomAppBar, an ImageDecoder or window
 * layout params.
 */
package welderex.hub;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class ApiHelper {
    public static void clearSpotShadowColor(BottomAppBar bar) {
        bar.setOutlineSpotShadowColor(0);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setShortEdgeCutoutMode(WindowManager.LayoutParams attrs) {
        // The raw value 1 is written straight into the params object, so it affects a window only
        // once these params are applied to it.
        attrs.layoutInDisplayCutoutMode = 1;
    }

    public static void clearAmbientShadowColor(BottomAppBar bar) {
        bar.setOutlineAmbientShadowColor(0);
    }

    public static void castImageSource(Object source) {
        // The cast is the only effect: a non-null argument that is not an ImageDecoder.Source
        // throws ClassCastException, and null passes.
        ImageDecoder.Source source2 = (ImageDecoder.Source) source;
    }
}
