package welderex.hub

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept under [key]; it reads [default] until something is stored, and reads in the
 * default's type. Made with a key-value type (`PreferenceDelegate(type, key, default)`) it lives in
 * the framework's key-value table under that type, otherwise in the app's preferences.
 */
class PreferenceDelegate<T> private constructor(
    private val kvType: Int?,
    private val key: String,
    private val default: T
) : ReadWriteProperty<Any?, T> {

    constructor(key: String, default: T) : this(null, key, default)

    constructor(type: Int, key: String, default: T) : this(type as Int?, key, default)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = read()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (kvType != null) KvStore.putKvValue(kvType, value, key) else PreferenceValues.write(key, value)
    }

    /** The stored value (the property is only named for the caller's record). */
    fun get(property: KProperty<*>?): T = read()

    private fun read(): T = if (kvType != null) readKv(kvType, key, default) else PreferenceValues.read(key, default)
}
