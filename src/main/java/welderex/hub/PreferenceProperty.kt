package welderex.hub

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's preferences under [key]; it reads [default] until something is
 * stored, and reads in the default's type.
 */
class PreferenceProperty<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = PreferenceValues.read(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        PreferenceValues.write(key, value)
    }
}
