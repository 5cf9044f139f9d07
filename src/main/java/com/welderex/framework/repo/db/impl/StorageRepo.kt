/*
 * Stores values by domain and key in table_storage of the framework database. Every method opens
 * the database through DbOpenHelper and logs and swallows exceptions, so a failure shows as null
 * or no change.
 */
package com.welderex.framework.repo.db.impl

import android.database.Cursor
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.helper.DbOpenHelper
import com.welderex.log.api.WelderexLogApi

/**
 * Values the web pages store (table_storage: domain, key, value).
 */
object StorageRepo {
    private const val TAG = "StorageRepo"

    @JvmStatic
    val dao: StorageRepo get() = this

    fun query(domain: String, key: String): ByteArray? {
        var cursor: Cursor? = null
        return try {
            cursor = DbOpenHelper.getDatabase(true).rawQuery("select v from table_storage where domain=? and k=?", arrayOf(domain, key))
            // A missing row and a null value both give null; stored text comes back as UTF-8
            // bytes.
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0).toByteArray(Charsets.UTF_8) else null
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            null
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
    }

    fun put(domain: String, key: String, value: String?) {
        try {
            // replace into keeps one row per (domain, key), overwriting the value and stamping ts
            // with WelderexAppEnvApi.getTs(). A null value is stored, not deleted.
            DbOpenHelper.getDatabase(false).execSQL(
                "replace into table_storage(domain, k, v, ts) values (?,?,?,?)", arrayOf<Any?>(domain, key, value, WelderexAppEnvApi.getTs())
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /** Removes [key] of every domain. */
    fun remove(key: String) {
        try {
            DbOpenHelper.getDatabase(false).execSQL("delete from table_storage where k=?", arrayOf<Any>(key))
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }
}
