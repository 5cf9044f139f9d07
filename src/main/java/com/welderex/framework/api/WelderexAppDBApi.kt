package com.welderex.framework.api

import android.database.Cursor
import com.welderex.framework.repo.db.helper.DbOpenHelper
import com.welderex.log.api.WelderexLogApi

/**
 * Cursor and transaction helpers shared by every database of the app, and the framework's own
 * database ([getFrameworkDatabase]).
 * The app's databases are android.database.sqlite or the sqlite.org binding (same method names),
 * so the helpers that take a database accept either.
 */
class WelderexAppDBApi {
    companion object {
        private const val TAG = "WelderexAppDBApi"

        @JvmStatic
        fun getFrameworkDatabase(readOnly: Boolean) = DbOpenHelper.getDatabase(readOnly)

        @JvmStatic
        fun isCursorNotEmpty(cursor: Cursor?): Boolean = try {
            cursor != null && !cursor.isClosed && cursor.count > 0
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            false
        }

        @JvmStatic
        fun closeCursor(cursor: Cursor?) {
            try {
                if (cursor != null && !cursor.isClosed) cursor.close()
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /** Calls [reader] for each row of [cursor], then closes it; a failure is logged. */
        @JvmStatic
        fun safeQuery(cursor: Cursor?, reader: (Cursor) -> Unit) {
            if (cursor == null) return
            try {
                while (cursor.moveToNext()) reader(cursor)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            } finally {
                closeCursor(cursor)
            }
        }

        /** Runs the create statement [createSql] and, when given, the index statement [indexSql]. */
        @JvmStatic
        fun createTableWithoutCheckTableExist(db: Any?, createSql: String, indexSql: String?) {
            db ?: return
            try {
                execSQL(db, createSql)
                if (!indexSql.isNullOrEmpty()) execSQL(db, indexSql)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /**
         * Ends the open transaction of [db]: it commits when the caller marked it successful (after
         * its last write), else it rolls back. Without an open transaction nothing happens.
         */
        @JvmStatic
        fun commitTransaction(db: Any?) {
            db ?: return
            try {
                when (db) {
                    is android.database.sqlite.SQLiteDatabase -> if (db.inTransaction()) db.endTransaction()
                    is org.sqlite.database.sqlite.SQLiteDatabase -> if (db.inTransaction()) db.endTransaction()
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        private fun execSQL(db: Any, sql: String) {
            when (db) {
                is android.database.sqlite.SQLiteDatabase -> db.execSQL(sql)
                is org.sqlite.database.sqlite.SQLiteDatabase -> db.execSQL(sql)
            }
        }
    }
}
