package welderex.hub

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value kept in the app's preference file under [key]; the type of [defaultValue] (Int, Long,
 * Float, Boolean or String) chooses how it is read. Writes go through [AnalyticsHelper.set].
 */
class FontSizeHolder(private val key: String, private val defaultValue: Any) : ReadWriteProperty<Any?, Any> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        val preferences = AnalyticsHelper.getPreferences()
        return try {
            when (defaultValue) {
                is Int -> preferences.getInt(key, defaultValue)
                is Long -> preferences.getLong(key, defaultValue)
                is Float -> preferences.getFloat(key, defaultValue)
                is Boolean -> preferences.getBoolean(key, defaultValue)
                is String -> preferences.getString(key, defaultValue) ?: ""
                else -> throw IllegalArgumentException("SharedPreferences can't be get this type")
            }
        } catch (e: ClassCastException) {
            defaultValue
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        AnalyticsHelper.set(key, value)
    }
}
