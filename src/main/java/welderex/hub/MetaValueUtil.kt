package welderex.hub

import android.content.pm.PackageManager

/** Values of the app's manifest <meta-data> entries. */
object MetaValueUtil {
    /** The meta-data value under [key] as text, or "" when there is none. */
    @JvmStatic
    fun getValue(key: String): String {
        return try {
            val context = AppContextHolder.getAppContext()
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
