package com.welderex.framework.repo.db.api

import com.welderex.log.api.WelderexLogApi
import org.sqlite.database.sqlite.SQLiteDatabase
import welderex.hub.DatabaseProvider

/**
 * The app's database as the framework and the app reach it: one shared connection
 * (DatabaseProvider), which also holds the framework's key-value table table_framework_kv_0000.
 */
object DbApiRegistry {
    private const val TAG = "DbApiRegistry"

    @Volatile
    private var kvTableReady = false

    @JvmStatic
    val instance: DbApiRegistry get() = this

    @JvmStatic
    val dbApi: DbApiRegistry get() = this

    /** The shared connection; the framework's tables are made on first use. Null when it cannot open. */
    @JvmStatic
    fun getDatabase(writable: Boolean): SQLiteDatabase? = try {
        DatabaseProvider.getDatabase(!writable)?.also { db ->
            if (!kvTableReady) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS table_framework_kv_0000(key TEXT, value TEXT, type INTEGER, PRIMARY KEY (key, type))"
                )
                kvTableReady = true
            }
        }
    } catch (e: Exception) {
        WelderexLogApi.exception(TAG, e)
        null
    }

    @JvmStatic
    fun openDatabase(writable: Boolean): SQLiteDatabase? = getDatabase(writable)

    @JvmStatic
    fun openDataBase(writable: Boolean): SQLiteDatabase? = getDatabase(writable)

    @JvmStatic
    fun connect(writable: Boolean): SQLiteDatabase? = getDatabase(writable)

    /** The study (learning records) tables live in the same database. */
    @JvmStatic
    fun getLearningApi(writable: Boolean): SQLiteDatabase? = getDatabase(writable)

    /** The connection is shared and stays open; nothing to give back. */
    @JvmStatic
    fun giveBackDataBase(db: SQLiteDatabase?) {
    }

    /** Schema helper: adds columns that older databases lack. */
    @JvmStatic
    val apiDbTool: DbTool get() = DbTool

    object DbTool {
        val db: SQLiteDatabase? get() = getDatabase(true)

        /** Runs [alterSql] when [table] has no column [column]. */
        fun doAdd(db: SQLiteDatabase?, table: String, column: String, alterSql: String) {
            db ?: return
            try {
                val cursor = db.rawQuery("PRAGMA table_info($table)", null)
                var found = false
                cursor.use {
                    val nameIndex = it.getColumnIndex("name")
                    while (it.moveToNext()) if (it.getString(nameIndex) == column) found = true
                }
                if (!found) db.execSQL(alterSql)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }
    }
}
