package welderex.hub

/**
 * The app's settings. [scope] "0" is the app-wide scope (no user's), kept in the app's preferences,
 * where PreferenceDelegate(key, default) reads it back.
 */
object SettingStore {
    @JvmStatic
    fun save(scope: String, key: String, value: String) {
        PreferenceValues.write(key, value)
    }
}
