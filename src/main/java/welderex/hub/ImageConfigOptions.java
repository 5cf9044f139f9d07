/*
 * Static helpers that read orientation and size options from a CameraX ImageOutputConfig. Methods
 * that take valueIfMissing or listReturned return that fallback when the option is absent. The
 * others call retrieveOption without a default, which throws IllegalArgumentException when the
 * option is unset, so callers check first, as hasTargetAspectRatio allows for the aspect ratio.
 */
package welderex.hub;

import android.util.Size;

import androidx.camera.core.impl.ImageOutputConfig;

import java.util.List;

public abstract class ImageConfigOptions {
    /**
     * Guard to call before getTargetAspectRatio, which has no fallback.
     */
    public static boolean hasTargetAspectRatio(ImageOutputConfig imageOutputConfig) {
        return imageOutputConfig.containsOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
    }

    public static int getTargetAspectRatio(ImageOutputConfig imageOutputConfig) {
        // The stored Integer is unboxed here.
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO).intValue();
    }

    public static int getTargetRotation(ImageOutputConfig imageOutputConfig) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION).intValue();
    }

    /**
     * The fallback is boxed to match the option's Integer type, then unboxed on return.
     */
    public static int getTargetRotationOr(ImageOutputConfig imageOutputConfig, int valueIfMissing) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Integer.valueOf(valueIfMissing)).intValue();
    }

    /**
     * Reads the app-level target rotation, an option separate from OPTION_TARGET_ROTATION read
     * above.
     */
    public static int getAppTargetRotation(ImageOutputConfig imageOutputConfig, int valueIfMissing) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION, Integer.valueOf(valueIfMissing)).intValue();
    }

    public static Size getTargetResolutionOr(ImageOutputConfig imageOutputConfig, Size valueIfMissing) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, valueIfMissing);
    }

    /**
     * Throws IllegalArgumentException when no target resolution is set; getTargetResolutionOr
     * avoids that.
     */
    public static Size getTargetResolution(ImageOutputConfig imageOutputConfig) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
    }

    public static Size getDefaultResolutionOr(ImageOutputConfig imageOutputConfig, Size valueIfMissing) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, valueIfMissing);
    }

    public static Size getDefaultResolution(ImageOutputConfig imageOutputConfig) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION);
    }

    public static Size getMaxResolutionOr(ImageOutputConfig imageOutputConfig, Size valueIfMissing) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, valueIfMissing);
    }

    public static Size getMaxResolution(ImageOutputConfig imageOutputConfig) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION);
    }

    /**
     * Raw List; its elements are not typed here, so callers cast what they read.
     */
    public static List getSupportedResolutions(ImageOutputConfig imageOutputConfig) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS);
    }

    public static List getSupportedResolutionsOr(ImageOutputConfig imageOutputConfig, List listReturned) {
        return imageOutputConfig.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS, listReturned);
    }
}
