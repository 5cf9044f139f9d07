/*
 * Reads and writes promotion page resources in table_app_resource of the framework database, one
 * row per resource key. Errors are logged and end as null or no write.
 */
package com.welderex.framework.repo.db.impl

import android.database.Cursor
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.repo.db.helper.DbOpenHelper
import com.welderex.log.api.WelderexLogApi

/**
 * Resources of promotion pages (table_app_resource: key, url_prefix, data), as the server sent them.
 */
object AppResourceDaoImpl {
    private const val TAG = "AppResourceDaoImpl"
    private val FIELDS = setOf("url_prefix", "data")

    /** The column [field] ("url_prefix" or "data") of resource [key], as bytes. */
    @JvmStatic
    fun queryField(key: String, field: String): ByteArray? {
        // field is put into the SQL text rather than bound as an argument, so only the two names
        // in FIELDS pass; any other name gives null without a query.
        if (field !in FIELDS) return null
        var cursor: Cursor? = null
        return try {
            cursor = DbOpenHelper.getDatabase(true).rawQuery(
                "select $field from table_app_resource where resource_key=?", arrayOf(key)
            )
            // No row, or a null column, gives null; the text is returned as UTF-8 bytes.
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0).toByteArray(Charsets.UTF_8) else null
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            null
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
    }

    @JvmStatic
    fun getBytes(key: String, field: String): ByteArray? = queryField(key, field)

    @JvmStatic
    fun save(key: String, urlPrefix: String?, data: String?) {
        try {
            // replace into overwrites the whole row of the key, so a null urlPrefix or data clears
            // that column.
            DbOpenHelper.getDatabase(false).execSQL(
                "replace into table_app_resource(resource_key, url_prefix, data) values (?,?,?)",
                arrayOf<Any?>(key, urlPrefix, data)
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }
}
