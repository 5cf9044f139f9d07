package welderex.hub

/** Text writes into the app's preferences. */
object Preference {
    @JvmStatic
    fun putString(key: String, value: String?) = PreferenceValues.writeString(key, value)
}
