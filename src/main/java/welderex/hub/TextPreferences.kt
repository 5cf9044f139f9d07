package welderex.hub

/**
 * Text key-values kept in the app's preferences (read back by the typed preference delegates,
 * which parse the text in their default's type).
 */
object TextPreferences {
    @JvmStatic
    fun get(key: String): String? = PreferenceValues.readString(key)

    @JvmStatic
    fun put(key: String, value: String?) = PreferenceValues.writeString(key, value)

    @JvmStatic
    fun putString(key: String, value: String?) = PreferenceValues.writeString(key, value)
}
