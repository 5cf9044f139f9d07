package welderex.hub

import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.framework.repo.db.impl.KvDaoImpl
import com.welderex.log.api.WelderexLogApi
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the framework's key-value table under ([key], [type]). Values are stored as
 * text and read back in the type of [default]; a missing or unreadable value gives [default].
 */
class MediaFilePathProperty<T>(private val type: Int, private val key: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = readKv(type, key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        KvStore.putKvValue(type, value, key)
    }

    /** The stored value (the property is only named for the caller's record). */
    operator fun get(property: KProperty<*>?): T = readKv(type, key, default)

    companion object {
        /** Stores [value] as text under ([key], [type]). */
        @JvmStatic
        fun saveData(type: Int, value: Any?, key: String) {
            KvStore.putKvValue(type, value, key)
        }
    }
}

/** Reads the text under ([key], [type]) and parses it in the type of [default]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> readKv(type: Int, key: String, default: T): T {
    var text: String? = null
    try {
        val db = DbApiRegistry.getDatabase(false)
        db?.rawQuery(
            "select value from table_framework_kv_0000 where key=? and type=?;",
            arrayOf(key, type.toString())
        )?.use { cursor ->
            if (cursor.moveToFirst()) text = cursor.getString(0)
        }
    } catch (e: Exception) {
        WelderexLogApi.exception(KvDaoImpl.tag, e)
    }
    val stored = text
    if (stored.isNullOrEmpty()) return default
    val value: Any? = when (default) {
        is String -> stored
        is Int -> stored.trim().toIntOrNull()
        is Long -> stored.trim().toLongOrNull()
        is Float -> stored.trim().toFloatOrNull()
        is Boolean -> stored.trim().equals("true", ignoreCase = true)
        null -> stored
        else -> null
    }
    return (value ?: default) as T
}
