package welderex.hub

/**
 * Text values in the app's preferences: `PreferenceStore[key]` reads (null when unset),
 * `PreferenceStore[key] = value` writes. Typed values go through [put].
 */
object PreferenceStore {
    @JvmStatic
    operator fun get(key: String): String? = PreferenceValues.readString(key)

    @JvmStatic
    operator fun set(key: String, value: String) = PreferenceValues.writeString(key, value)

    @JvmStatic
    fun putString(key: String, value: String?) = PreferenceValues.writeString(key, value)

    @JvmStatic
    fun saveStringPreference(key: String, value: String?) = PreferenceValues.writeString(key, value)

    /** Stores the value in its own type (Int, Long, Boolean, Float, String). */
    @JvmStatic
    fun put(key: String, value: Any?) = PreferenceValues.write(key, value)

    /** Stores text under [key]; [domain] "0" is the app-wide domain the callers use. */
    @JvmStatic
    fun put(domain: String, key: String, value: String?) = PreferenceValues.writeString(key, value)

    @JvmStatic
    fun log(domain: String, key: String, value: String?) = PreferenceValues.writeString(key, value)
}
