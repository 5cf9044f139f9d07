package com.welderex.framework.repo.db.api

import org.sqlite.database.sqlite.SQLiteDatabase

/** The app's shared database, as some helpers reach it. */
object DbApi {
    @JvmStatic
    fun getDatabase(writable: Boolean): SQLiteDatabase? = DbApiRegistry.getDatabase(writable)
}
