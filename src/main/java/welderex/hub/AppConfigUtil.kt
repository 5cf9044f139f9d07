package welderex.hub

/** Manifest meta-data values of the app; see [AppConfig]. */
object AppConfigUtil {
    @JvmStatic
    fun getValue(key: String): String = AppConfig.getValue(key)
}
