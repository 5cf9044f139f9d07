/*
 * Static one-line wrappers over Android framework calls: creating and looking up notification
 * channels, clearing fields of BitmapFactory.Options, clipping a Canvas, building a short
 * vibration, and constructing a FileSystemException. The methods share no state.
 * createAvailabilityChannel and getAvailabilityChannel work as a pair through the same literal
 * channel id.
 */
package welderex.hub;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.VibrationEffect;

import java.nio.file.FileSystemException;

public abstract class AndroidCompat {
    public static NotificationChannel createAvailabilityChannel(String name) {
        // The id must match the one getAvailabilityChannel looks up.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void clearColorSpace(BitmapFactory.Options options) {
        // Setting the field to null leaves no color space recorded on these options.
        options.outColorSpace = null;
    }

    public static void clearConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // With a null preferred color space, the decoder is not asked for any particular color
        // space.
        options.inPreferredColorSpace = null;
    }

    public static void clipOutRect(Canvas canvas, RectF rense) {
        canvas.clipOutRect(rense);
    }

    /**
     * The caller's tag becomes the channel id, and the user-visible name is fixed. Low importance
     * means notifications on this channel make no sound.
     */
    public static NotificationChannel createDownloadChannel(String tag) {
        return new NotificationChannel(tag, "应用下载", NotificationManager.IMPORTANCE_LOW);
    }

    public static VibrationEffect createVibration() {
        // A 30 ms one-shot at the default amplitude.
        return VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void doNothing() {
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        // NotificationManager returns null here until a channel with this id has been created.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static FileSystemException newFileSystemException(String domain) {
        return new FileSystemException(domain);
    }
}
