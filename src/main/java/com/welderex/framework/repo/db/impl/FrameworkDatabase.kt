package com.welderex.framework.repo.db.impl

import com.welderex.framework.repo.db.api.DbApiRegistry
import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * The framework's tables in the app's database (DbApiRegistry): key-values, operation log.
 */
object FrameworkDatabase {
    private const val TAG = "FrameworkDatabase"

    @JvmStatic
    fun logTag(): String = TAG

    /** The database, or null when it cannot open. */
    @JvmStatic
    fun open(writable: Boolean): SQLiteDatabase? = DbApiRegistry.getDatabase(writable)
}
