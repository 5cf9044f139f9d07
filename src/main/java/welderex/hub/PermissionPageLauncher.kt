package welderex.hub

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system page where the user can grant this app's permissions by hand.
 */
object PermissionPageLauncher {
    @JvmStatic
    fun openPermissionSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            // Some devices have no such page; the general settings screen is the fallback.
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }
}
