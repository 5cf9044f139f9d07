/*
 * Static wrappers over two platform APIs: ordinals of ColorSpace.Named constants plus the range of
 * a color space's first component, and one-line NotificationChannel settings.
 */
package welderex.hub;

import android.app.NotificationChannel;
import android.graphics.ColorSpace;

public abstract class ColorSpaceHelper {

    public static int acesCgOrdinal() {
        // Ordinals come from the enum's declaration order, not from any fixed id.
        return ColorSpace.Named.ACESCG.ordinal();
    }

    public static int bt2020Ordinal() {
        return ColorSpace.Named.BT2020.ordinal();
    }

    public static float maxValue(ColorSpace colorSpace) {
        // Only component 0 is read; other components may have different ranges.
        return colorSpace.getMaxValue(0);
    }

    public static int adobeRgbOrdinal() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }

    public static int cieLabOrdinal() {
        return ColorSpace.Named.CIE_LAB.ordinal();
    }

    public static int acesOrdinal() {
        return ColorSpace.Named.ACES.ordinal();
    }

    public static float minValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static int bt709Ordinal() {
        return ColorSpace.Named.BT709.ordinal();
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void setRedLightColor(NotificationChannel notificationChannel) {
        // -65536 is 0xFFFF0000, fully opaque red in ARGB.
        notificationChannel.setLightColor(-65536);
    }

    public static void showBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static void disableSound(NotificationChannel notificationChannel) {
        // Passing null for both the sound and its attributes leaves the channel with no sound.
        notificationChannel.setSound(null, null);
    }
}
