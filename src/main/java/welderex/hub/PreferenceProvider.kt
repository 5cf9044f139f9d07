package welderex.hub

import android.content.SharedPreferences

/** The app's preference file and writes into it. */
object PreferenceProvider {
    @JvmStatic
    fun getSharedPreferences(): SharedPreferences = PreferenceValues.preferences

    @JvmStatic
    fun put(key: String, value: Any?) = PreferenceValues.write(key, value)

    @JvmStatic
    fun putInt(key: String, value: Int) = PreferenceValues.write(key, value)

    /** Stores every entry as text in one go. */
    @JvmStatic
    fun saveAll(values: Map<String, String>) {
        val editor = getSharedPreferences().edit()
        values.forEach { (key, value) -> editor.putString(key, value) }
        editor.apply()
    }
}
