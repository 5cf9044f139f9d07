package welderex.hub

/** The app's string preferences under the name the main page uses ([PreferenceStore]). */
object UserPreferences {

    /** Stores [value] under [key]; [domain] ("0" for the app itself) is the store's namespace. */
    @JvmStatic
    fun putValue(domain: String, key: String, value: String?) = PreferenceStore.put(domain, key, value)
}
