package welderex.hub

import android.database.Cursor
import cn.telleto.android.digitize.pojo.SyncVersion
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi

/**
 * DAO of table_data_center_version (serverTag, version, uid, modify_time): the version of each
 * synced data set ("server tag") a user last exchanged with the data center.
 */
class SyncVersionStore {

    /** The stored version of [serverTag] for [uid]; a SyncVersion without version when none. */
    fun getSyncVersion(serverTag: String?, uid: String?): SyncVersion = findVersion(serverTag, uid)

    /** Stores (replaces) [syncVersion]. */
    fun saveSyncVersion(syncVersion: SyncVersion) {
        try {
            val db = DatabaseProvider.openDatabase(false)
            db.execSQL(
                "replace into table_data_center_version (serverTag,version,uid,modify_time) VALUES(?,?,?,?);",
                arrayOf<Any?>(syncVersion.serverTag, syncVersion.version, syncVersion.uid, syncVersion.modify_date)
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /** Same as [saveSyncVersion]. */
    fun saveVersion(syncVersion: SyncVersion) = saveSyncVersion(syncVersion)

    companion object {
        private const val TAG = "SyncVersionStore"

        /**
         * The server tag of the data set [name] of this dictionary app, e.g. "21003_bookmark";
         * the local versions and the sync requests use the same tag.
         */
        @JvmStatic
        fun buildServerTag(name: String): String = WelderexAppEnvApi.getGtypeId().toString() + "_" + name

        /** Same as [buildServerTag]. */
        @JvmStatic
        fun keyOf(name: String): String = buildServerTag(name)

        /** The stored version of [serverTag] for [uid]; a SyncVersion without version when none. */
        @JvmStatic
        fun findVersion(serverTag: String?, uid: String?): SyncVersion {
            val result = SyncVersion()
            result.serverTag = serverTag
            result.uid = uid
            var cursor: Cursor? = null
            try {
                val db = DatabaseProvider.openDatabase(true)
                cursor = db.rawQuery(
                    "select version,modify_time from table_data_center_version where serverTag=? and uid=?;",
                    arrayOf(serverTag ?: "", uid ?: "")
                )
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    result.version = cursor.getString(0)
                    result.modify_date = cursor.getString(1)
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }
            return result
        }
    }
}

/** Builds sync keys the same way as the data center versions ([SyncVersionStore.buildServerTag]). */
object SyncKeys {
    @JvmStatic
    fun build(name: String): String = SyncVersionStore.buildServerTag(name)
}
