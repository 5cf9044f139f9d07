package com.welderex.framework.repo.db.api

import android.content.Context
import org.sqlite.database.sqlite.SQLiteDatabase

/** The app's shared database for a context. */
object DBProvider {
    @JvmStatic
    fun getDatabase(context: Context?, writable: Boolean): SQLiteDatabase? = DbApiRegistry.getDatabase(writable)
}
