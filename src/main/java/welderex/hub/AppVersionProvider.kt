package welderex.hub

import android.content.pm.PackageManager

/** The app's version name from its package info ("" when it cannot be read). */
object AppVersionProvider {
    @JvmStatic
    fun getVersionName(): String {
        val context = AppContextHolder.getAppContext()
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
