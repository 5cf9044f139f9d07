package welderex.hub

import android.database.Cursor
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import com.welderex.log.api.WelderexLogApi

/**
 * The stored module descriptions (table_app_module_info: grant, dtype, intro_data, price_data).
 * Lookups read the app database; a failure is logged and gives null.
 */
class ModuleInfoRepository {
    /**
     * Stores (or replaces) the downloaded resource [key] of product [dtype] with its [md5]
     * (table_product_res_info, keyed by the MD5 of the name as [ResourceCache] reads it);
     * null data stores nothing.
     */
    fun saveResource(dtype: Any, key: String, md5: String?, data: ByteArray?) {
        if (data == null) return
        synchronized(ResourceCache) {
            try {
                DatabaseProvider.getDatabase(true)?.execSQL(
                    "replace into table_product_res_info(dtype,key,data,md5) VALUES(?,?,?,?);",
                    arrayOf(dtype.toString(), HashUtils.hashKey(key), data, md5)
                )
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }

    companion object {
        private const val TAG = "ModuleInfoRepository"

        @JvmStatic
        fun logTag(): String = TAG

        @JvmStatic
        fun getTag(): String = TAG

        /** The module row of [dtype], or null. */
        @JvmStatic
        fun findModuleInfo(dtype: String?): HomeModuleInfo? {
            if (dtype.isNullOrEmpty()) return null
            return queryModule("select * from table_app_module_info where dtype=?;", dtype)
        }

        /** The module row of [id] taken as a dtype, else the first row whose grant is [id]. */
        @JvmStatic
        fun findModuleInfoFallback(id: String?): HomeModuleInfo? {
            if (id.isNullOrEmpty()) return null
            return findModuleInfo(id) ?: queryModule("select * from table_app_module_info where grant=?;", id)
        }

        /** The intro JSON of [dtype], or null. */
        @JvmStatic
        fun findIntroData(dtype: String?): String? {
            if (dtype.isNullOrEmpty()) return null
            return queryText("select intro_data from table_app_module_info where dtype=?;", dtype)
        }

        @JvmStatic
        fun getModuleIntroJson(dtype: String?): String? = findIntroData(dtype)

        /** The intro JSON of the module sold under [grant] (by dtype first, then by grant), or null. */
        @JvmStatic
        fun findDefaultIntroData(grant: String?): String? {
            if (grant.isNullOrEmpty()) return null
            return findIntroData(grant)
                ?: queryText("select intro_data from table_app_module_info where grant=? and intro_data is not null;", grant)
        }

        /** The price JSON of [dtype], else of the module sold under it taken as a grant (callers pass either), or null. */
        @JvmStatic
        fun findPriceData(dtype: String?): String? {
            if (dtype.isNullOrEmpty()) return null
            return queryText("select price_data from table_app_module_info where dtype=?;", dtype)
                ?: queryText("select price_data from table_app_module_info where grant=? and price_data is not null;", dtype)
        }

        private fun queryModule(sql: String, arg: String): HomeModuleInfo? {
            var cursor: Cursor? = null
            try {
                cursor = DatabaseProvider.getDatabase(false)?.rawQuery(sql, arrayOf(arg))
                if (cursor != null && cursor.moveToFirst()) {
                    return HomeModuleInfo().apply {
                        grant = cursor.getString(cursor.getColumnIndexOrThrow("grant"))
                        dtype = cursor.getString(cursor.getColumnIndexOrThrow("dtype"))
                        intro_data = cursor.getString(cursor.getColumnIndexOrThrow("intro_data"))
                        price_data = cursor.getString(cursor.getColumnIndexOrThrow("price_data"))
                    }
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            } finally {
                cursor?.close()
            }
            return null
        }

        private fun queryText(sql: String, arg: String): String? {
            var cursor: Cursor? = null
            try {
                cursor = DatabaseProvider.getDatabase(false)?.rawQuery(sql, arrayOf(arg))
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0)
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            } finally {
                cursor?.close()
            }
            return null
        }
    }
}

/** Lookups of the stored module descriptions (see [ModuleInfoRepository]). */
object ModuleInfoDao {
    /** The module row of [grant] (a bought product's grant: by dtype first, then by grant), or null. */
    @JvmStatic
    fun findModuleInfo(grant: String?): HomeModuleInfo? = ModuleInfoRepository.findModuleInfoFallback(grant)
}
