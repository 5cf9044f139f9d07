package welderex.hub

import android.content.pm.PackageManager

/**
 * Values the app declares as meta-data of its application in the manifest (third-party app ids
 * such as "WEIBO_ID"); "" when a key is not declared.
 */
object AppConfig {
    @JvmStatic
    fun getValue(key: String): String {
        val context = AppContextHolder.getAppContext()
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
