package welderex.hub

import android.content.SharedPreferences

/**
 * Typed reads and writes of the app's preference file (AnalyticsHelper's). A value is read in
 * the type of the default given: a stored value of that type is returned as it is, a value
 * stored as text (several callers write numbers and flags as strings) is parsed into that type,
 * and anything missing or unreadable gives the default.
 */
internal object PreferenceValues {

    val preferences: SharedPreferences
        get() = AnalyticsHelper.getPreferences()

    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String, default: T): T {
        val stored = preferences.all[key] ?: return default
        if (default == null) return stored as T
        val value: Any? = when (default) {
            is String -> stored.toString()
            is Int -> when (stored) {
                is Int -> stored
                is Number -> stored.toInt()
                is String -> stored.trim().toIntOrNull()
                else -> null
            }
            is Long -> when (stored) {
                is Long -> stored
                is Number -> stored.toLong()
                is String -> stored.trim().toLongOrNull()
                else -> null
            }
            is Float -> when (stored) {
                is Float -> stored
                is Number -> stored.toFloat()
                is String -> stored.trim().toFloatOrNull()
                else -> null
            }
            is Boolean -> when (stored) {
                is Boolean -> stored
                is String -> stored.trim().equals("true", ignoreCase = true)
                else -> null
            }
            is Set<*> -> stored as? Set<*>
            else -> stored
        }
        return (value ?: default) as T
    }

    /** Stores the value in its own type (Long, String, Int, Boolean, Float, string Set); null removes the key. */
    @Suppress("UNCHECKED_CAST")
    fun write(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun readString(key: String): String? = preferences.all[key]?.toString()

    fun writeString(key: String, value: String?) = write(key, value ?: "")
}
