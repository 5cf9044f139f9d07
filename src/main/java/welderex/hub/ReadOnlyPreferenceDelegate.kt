package welderex.hub

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A read-only view of the preference under [key], in the type of [default]. */
class ReadOnlyPreferenceDelegate<T>(private val key: String, private val default: T) : ReadOnlyProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = PreferenceValues.read(key, default)
}
