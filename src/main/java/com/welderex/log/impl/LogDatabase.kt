package com.welderex.log.impl

import com.welderex.framework.repo.db.api.DbApiRegistry
import org.sqlite.database.sqlite.SQLiteDatabase

/** Where the log module keeps its rows: the app's shared database. */
object LogDatabase {
    @JvmStatic
    fun getDatabase(writable: Boolean): SQLiteDatabase? = DbApiRegistry.getDatabase(writable)
}
