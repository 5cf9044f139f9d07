package welderex.hub

import android.content.pm.PackageManager

/** Whether the device has a camera (the scan and camera-search entries are shown only then). */
object CameraConfig {
    @JvmStatic
    fun isSupportCamera(): Boolean =
        AppContextHolder.getApplication()?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) == true
}
