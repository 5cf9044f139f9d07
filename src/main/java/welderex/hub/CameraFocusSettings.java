/*
 * Camera settings pair: camera id defaulting to -1 and a fixed AUTO focus mode.
 */
package welderex.hub;

import com.journeyapps.barcodescanner.camera.CameraSettings;

public final class CameraFocusSettings {

    public int cameraId = -1;

    public final CameraSettings.FocusMode focusMode = CameraSettings.FocusMode.AUTO;
}
