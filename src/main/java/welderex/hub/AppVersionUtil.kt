package welderex.hub

/** The app's version name, as shown on the about page. */
object AppVersionUtil {
    @JvmStatic
    fun getVersion(): String = AppVersionProvider.getVersionName()
}
