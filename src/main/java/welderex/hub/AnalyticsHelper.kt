package welderex.hub

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preference file (the one SharedPreferenceDelegate reads and writes), and writes of
 * single keys into it: flags, counters, texts and sets kept under the app's numbered keys.
 */
object AnalyticsHelper {
    /** Same private file as SharedPreferenceProvider opens. */
    private const val PREFERENCE_NAME = "swg_xhzd"

    private val appPreferences: SharedPreferences by lazy {
        AppContextHolder.getAppContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getPreferences(): SharedPreferences = appPreferences

    /**
     * Stores [value] under [key]; its runtime type (Long, String, Int, Boolean, Float, Set of
     * strings) chooses the typed putter. Any other type throws IllegalArgumentException.
     */
    @JvmStatic
    fun set(key: String, value: Any) {
        val editor = appPreferences.edit()
        @Suppress("UNCHECKED_CAST")
        when (value) {
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> throw IllegalArgumentException("SharedPreferences can't be save this type")
        }
        editor.apply()
    }

    @JvmStatic
    fun put(key: String, value: Any) = set(key, value)

    @JvmStatic
    fun putValue(key: String, value: Any) = set(key, value)

    @JvmStatic
    fun saveString(key: String, value: String) = set(key, value)

    @JvmStatic
    fun track(key: String, value: Any) = set(key, value)

    @JvmStatic
    fun trackEvent(key: String, value: Any) = set(key, value)

    @JvmStatic
    fun logEvent(key: String, value: Any) = set(key, value)

    @JvmStatic
    fun postEvent(key: String, value: Any) = set(key, value)
}
