package welderex.hub

/** Writes one value into the app's preferences, in its own type. */
object PreferenceHelper {
    @JvmStatic
    fun put(key: String, value: Any?) = PreferenceValues.write(key, value)
}
