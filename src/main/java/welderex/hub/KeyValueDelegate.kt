package welderex.hub

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the framework's key-value table under ([key], [type]), read in the type of
 * [default].
 */
class KeyValueDelegate<T>(private val type: Int, private val key: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = readKv(type, key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        KvStore.putKvValue(type, value, key)
    }
}
