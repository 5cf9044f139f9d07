/*
 * Reads and saves one version string per user and data id in table_sync_version. Both methods log
 * errors instead of throwing, giving null or no write.
 */
package com.welderex.framework.repo.db.impl

import android.database.Cursor
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.repo.db.helper.DbOpenHelper
import com.welderex.log.api.WelderexLogApi

/**
 * The last data version synced with the server, per user and data id (table_sync_version of
 * the framework database).
 */
object SyncVersionDao {
    private const val TAG = "SyncVersionDao"

    @JvmStatic
    fun sqliteGetSyncVersion(uid: String?, verId: String?): String? {
        var cursor: Cursor? = null
        return try {
            // Null uid or verId are mapped the same way here and in the save, so a version saved
            // with nulls is found by a read with nulls.
            cursor = DbOpenHelper.getDatabase(true).rawQuery(
                "select version from table_sync_version where uid=? and ver_id=?", arrayOf(uid ?: "", verId ?: "")
            )
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            null
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
    }

    @JvmStatic
    fun sqliteSaveSyncVersion(uid: String?, verId: String?, version: String?) {
        try {
            // replace into keeps one row per (uid, ver_id); saving again overwrites the previous
            // version.
            DbOpenHelper.getDatabase(false).execSQL(
                "replace into table_sync_version(uid, ver_id, version) values (?,?,?)",
                arrayOf<Any?>(uid ?: "", verId ?: "", version)
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }
}
