/*
 * Static helpers around CameraX capture results; applyFlashState reads the result's flash state
 * and sets it on the given ExifData builder, which it changes in place.
 */
package welderex.hub;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;

public abstract class ExifHelper {
    public static CaptureResult toCaptureResult(CameraCaptureResult cameraCaptureResult) {
        return CameraCaptureResult.EmptyCameraCaptureResult.create().getCaptureResult();
    }

    public static void applyFlashState(CameraCaptureResult cameraCaptureResult, ExifData.Builder builder) {
        builder.setFlashState(cameraCaptureResult.getFlashState());
    }
}
