package welderex.hub

import android.database.Cursor
import com.welderex.log.api.WelderexLogApi

/**
 * Downloaded product resources (pages, pictures, game files) kept in the app database
 * (table_product_res_info) per product dtype. A resource is stored under the MD5 of its name
 * (HashUtils.hashKey), as AppDbHelper stores them.
 */
object ResourceCache {
    private const val TAG = "ResourceCache"

    /** The stored bytes of resource [key] of product [dtype], or null. */
    @JvmStatic
    fun getResourceBytes(dtype: Any, key: String): ByteArray? {
        var cursor: Cursor? = null
        try {
            cursor = DatabaseProvider.getDatabase(false)?.rawQuery(
                "select data from table_product_res_info where dtype=? and key=?;",
                arrayOf(dtype.toString(), HashUtils.hashKey(key))
            )
            if (cursor != null && cursor.moveToFirst()) return cursor.getBlob(0)
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        } finally {
            cursor?.close()
        }
        return null
    }

    /** Stores (or replaces) resource [key] of product [dtype]; null data stores nothing. */
    @JvmStatic
    fun saveResourceData(dtype: Any, key: String, data: ByteArray?) {
        if (data == null) return
        synchronized(this) {
            try {
                DatabaseProvider.getDatabase(true)?.execSQL(
                    "replace into table_product_res_info(dtype,key,data,md5) VALUES(?,?,?,?);",
                    arrayOf(dtype.toString(), HashUtils.hashKey(key), data, null)
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }
}

/** Game resources kept like other product resources (see [ResourceCache]). */
object GameResourceCache {
    @JvmStatic
    fun getResourceBytes(dtype: Any, key: String): ByteArray? = ResourceCache.getResourceBytes(dtype, key)

    @JvmStatic
    fun saveResourceData(dtype: Any, key: String, data: ByteArray?) = ResourceCache.saveResourceData(dtype, key, data)
}
