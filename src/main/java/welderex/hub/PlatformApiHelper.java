/*
 * Thin static wrappers around newer Android framework calls for blend modes, typed image assets,
 * executor-based service binding and force-dark control. Each method forwards its arguments to one
 * framework call and adds no state or checks.
 */
package welderex.hub;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class PlatformApiHelper {
    public static int getDstAtopMode() {
        // Returns the enum ordinal, the constant's position in BlendMode, so results are only
        // comparable with other BlendMode ordinals.
        return BlendMode.DST_ATOP.ordinal();
    }

    public static int getDstInMode() {
        return BlendMode.DST_IN.ordinal();
    }

    public static int getDstMode() {
        return BlendMode.DST.ordinal();
    }

    public static int getDstOutMode() {
        return BlendMode.DST_OUT.ordinal();
    }

    public static int getLuminosityMode() {
        return BlendMode.LUMINOSITY.ordinal();
    }

    public static int getPlusMode() {
        return BlendMode.PLUS.ordinal();
    }

    public static int getColorMode() {
        return BlendMode.COLOR.ordinal();
    }

    public static int getSaturationMode() {
        return BlendMode.SATURATION.ordinal();
    }

    public static int getSrcAtopMode() {
        return BlendMode.SRC_ATOP.ordinal();
    }

    public static int getSrcInMode() {
        return BlendMode.SRC_IN.ordinal();
    }

    public static int getSrcOutMode() {
        return BlendMode.SRC_OUT.ordinal();
    }

    public static int getSrcOverMode() {
        return BlendMode.SRC_OVER.ordinal();
    }

    public static int getXorMode() {
        return BlendMode.XOR.ordinal();
    }

    public static void doNothing() {
    }

    public static AssetFileDescriptor openTypedImage(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static boolean bindServiceWithFlags(Context context, Intent intent, Executor executor, ServiceConnection serviceConnectionCallback) {
        // The executor is where the ServiceConnection callbacks run; the flags value is fixed, and
        // the result tells whether binding was started.
        return context.bindService(intent, 4225, executor, serviceConnectionCallback);
    }

    public static void disableForceDark(View view) {
        // Stops the system's automatic dark-theme recolouring from applying to this view.
        view.setForceDarkAllowed(false);
    }
}
