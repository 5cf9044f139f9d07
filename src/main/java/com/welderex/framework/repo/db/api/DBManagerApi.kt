package com.welderex.framework.repo.db.api

import org.sqlite.database.sqlite.SQLiteDatabase

/** The app's shared database, as the study helpers reach it. */
object DBManagerApi {
    @JvmStatic
    fun openDatabase(writable: Boolean): SQLiteDatabase? = DbApiRegistry.getDatabase(writable)
}
