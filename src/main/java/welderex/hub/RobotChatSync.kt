/*
 * Syncs one uid's robot chat entries between table_robot_chat_info and a JSON payload.
 * buildSyncPayload exports rows whose state is not 0 under robotchat_ keys, plus a "_ver" entry
 * built from the stored sync version of serverTag. saveSyncPayload applies a received payload in
 * one transaction: it deletes or replaces rows, stores the version, and then resets local states.
 * migrateChatState moves rows held under uid "0" to a real uid. Both instance methods lock on the
 * same instance, while the companion export takes no lock.
 */
package welderex.hub

import android.database.Cursor
import cn.telleto.android.digitize.pojo.SyncVersion
import cn.telleto.android.digitize.repo.database.impl.DaoRobotChatInfoImplHolder
import cn.telleto.android.digitize.repo.database.impl.DaoSyncDataVersionImplHolder
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi
import org.json.JSONObject
import org.sqlite.database.sqlite.SQLiteDatabase

class RobotChatSync {

    companion object {
        /**
         * If an exception is thrown, the object is returned as far as it was filled, so a failure
         * in the version lookup still yields the chat keys. The cursor is closed in finally.
         */
        fun buildSyncPayload(uid: String, serverTag: String): JSONObject {
            val obj = JSONObject()
            var cursor: Cursor? = null

            return try {
                val fetched: SQLiteDatabase? = DbApiRegistry.getDatabase(false)
                if (fetched != null) {
                    // saveSyncPayload resets rows to state 0, so rows with state 0 are skipped
                    // here and only rows changed since the last save are sent.
                    cursor = fetched.rawQuery(
                        "select * from table_robot_chat_info where uid=? and state!=?;",
                        arrayOf(uid, "0")
                    )
                }
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    while (!cursor.isAfterLast) {
                        // Example: chatType a, inputType b, searchKey c, modify_time 12345 and
                        // state 1 put robotchat_a_b_c -> "12345|1". With state 3 the value is
                        // "12345|".
                        val chatType: String? = cursor.getString(cursor.getColumnIndex("chatType"))
                        val inputType: String? = cursor.getString(cursor.getColumnIndex("inputType"))
                        val searchKey: String? = cursor.getString(cursor.getColumnIndex("searchKey"))
                        val state: Int = cursor.getInt(cursor.getColumnIndex("state"))
                        val modifyTime: Long = cursor.getLong(cursor.getColumnIndex("modify_time"))
                        // State 3 is written with a trailing "|" so the receiver deletes the entry
                        obj.put("robotchat_${chatType}_${inputType}_${searchKey}", if (state == 3) "$modifyTime|" else "$modifyTime|1")
                        cursor.moveToNext()
                    }
                }

                val syncDataVersionInfo: SyncVersion = DaoSyncDataVersionImplHolder.dao.getSyncVersion(serverTag, uid)
                var version: String? = syncDataVersionInfo.version
                // A version without "|" gets the current getTs() value as a prefix, so "v7"
                // becomes "<ts>|v7". saveSyncPayload keeps only the text after the last "|".
                if (version?.contains("|") != true) {
                    version = "${WelderexAppEnvApi.getTs()}|$version"
                }
                obj.put("_ver", version)
                obj
            } catch (e: Exception) {
                WelderexLogApi.exception(getLogTag(), e)
                obj
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }
        }

        fun getLogTag(): String {
            return DaoRobotChatInfoImplHolder.getTag()
        }
    }

    /**
     * Applies a payload shaped like buildSyncPayload's output to the given uid. Entries with an
     * empty key or value are skipped. Keys other than _ver that don't start with robotchat_ are
     * ignored. An exception is logged and skips setTransactionSuccessful.
     */
    fun saveSyncPayload(uid: String, serverTag: String, obj: JSONObject) {
        synchronized(this) {
            var fetched: SQLiteDatabase? = null
            try {
                fetched = DbApiRegistry.getDatabase(true)
                fetched?.beginTransaction()

                // One timestamp serves the whole payload as modify_time of the stored version.
                val ts: String = WelderexAppEnvApi.getTs().toString()
                val keys: Iterator<String> = obj.keys()
                while (keys.hasNext()) {
                    val key: String = keys.next()
                    val value: String? = obj.getString(key)
                    if (key.isNotEmpty() && !(value.isNullOrEmpty())) {
                        if ("_ver" == key) {
                            val syncVersion = SyncVersion()
                            // Keeps the text after the last "|": "12345|v7" stores "v7". A value
                            // without "|" is stored whole, because lastIndexOf returns -1.
                            val version: String? = value.substring(value.lastIndexOf("|") + 1)
                            syncVersion.version = version
                            syncVersion.serverTag = serverTag
                            syncVersion.modify_date = ts
                            syncVersion.uid = uid
                            fetched?.execSQL(
                                "replace into table_data_center_version (serverTag,version,uid,modify_time) VALUES(?,?,?,?);",
                                arrayOf(syncVersion.serverTag, syncVersion.version, syncVersion.uid, syncVersion.modify_date)
                            )
                        } else if (key.startsWith("robotchat_")) {
                            // Only keys with 3 or 4 parts are mapped. The key is split into at most
                            // 4 parts, so a "_" inside searchKey stays part of searchKey.
                            val split: List<String?> = key.split("_", limit = 4)
                            // A key such as robotchat_a has fewer than 3 parts and is skipped.
                            if (split.size < 3) continue

                            var searchKey: String? = null
                            var chatType: String? = null
                            var inputType: String? = null

                            // Example: robotchat_a_b_c_d gives chatType a, inputType b and
                            // searchKey c_d. robotchat_a_b gives chatType a, searchKey b and a
                            // null inputType.
                            if (split.size == 3) {
                                chatType = split[1]
                                searchKey = split[2]
                            } else if (split.size == 4) {
                                chatType = split[1]
                                inputType = split[2]
                                searchKey = split[3]
                            }

                            // A trailing "|" marks a deleted entry
                            if (value.endsWith("|")) {
                                // "inputType is ?" also matches a null inputType when null is
                                // bound, which "=" would not.
                                fetched?.execSQL(
                                    "delete from table_robot_chat_info where uid=? and searchKey=? and chatType=? and inputType is ?;",
                                    arrayOf(uid, searchKey, chatType, inputType)
                                )
                            } else {
                                // modify_time is the text before the first "|", so "12345|1"
                                // stores 12345. The row is written with state 0, so it is not
                                // exported again.
                                val modify_time: String = value.substring(0, value.indexOf("|"))
                                fetched?.execSQL(
                                    "replace into table_robot_chat_info(uid,searchKey,chatType,inputType,modify_time,state) values (?,?,?,?,?,?);",
                                    arrayOf(uid, searchKey, chatType, inputType, modify_time, 0)
                                )
                            }
                        }
                    }
                }

                // Once the payload is applied, remaining state 3 rows are deleted and all other
                // non-zero states become 0, so every local change of this uid counts as synced.
                // This runs even when the payload held no robotchat_ keys.
                fetched?.execSQL("delete from table_robot_chat_info where uid=? and state=?;", arrayOf(uid, 3))
                fetched?.execSQL("update table_robot_chat_info set state=? where uid=? and state!=?;", arrayOf(0, uid, 0))
                fetched?.setTransactionSuccessful()
            } catch (e: Exception) {
                WelderexLogApi.exception(getLogTag(), e)
            } finally {
                WelderexAppDBApi.commitTransaction(fetched)
            }
        }
    }

    /**
     * Copies rows stored under uid "0" whose state is not 3 to the given uid, unless a row with
     * the same searchKey, chatType and inputType already exists there. It then deletes every uid
     * "0" row.
     */
    @Synchronized
    fun migrateChatState(uid: String) {
        var cursor: Cursor? = null
        var fetched: SQLiteDatabase? = null
        try {
            fetched = DbApiRegistry.getDatabase(true)
            // Both bound values are literals, uid "0" and state "3". The uid parameter is used
            // only by the existence check and the insert below.
            cursor = fetched?.rawQuery("select * from table_robot_chat_info where uid=? and state!=?;", arrayOf("0", "3"))
            fetched?.beginTransaction()

            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                if (cursor!!.moveToFirst()) {
                    while (!cursor.isAfterLast) {
                        val searchKey: String? = cursor.getString(cursor.getColumnIndex("searchKey"))
                        val chatType: String? = cursor.getString(cursor.getColumnIndex("chatType"))
                        val inputType: String? = cursor.getString(cursor.getColumnIndex("inputType"))
                        val modifyTime: Long = cursor.getLong(cursor.getColumnIndex("modify_time"))
                        val state: Int = cursor.getInt(cursor.getColumnIndex("state"))

                        // Two queries are needed because inputType=? never matches a null
                        // inputType.
                        val cursor1: Cursor? = if (inputType == null) fetched?.rawQuery(
                            "select * from table_robot_chat_info where uid=? and searchKey=? and chatType=? and inputType is null;",
                            arrayOf(uid, searchKey, chatType)
                        ) else fetched?.rawQuery(
                            "select * from table_robot_chat_info where uid=? and searchKey=? and chatType=? and inputType=?;",
                            arrayOf(uid, searchKey, chatType, inputType)
                        )
                        if (!WelderexAppDBApi.isCursorNotEmpty(cursor1)) {
                            // The copy keeps the source modify_time and state. searchKey and
                            // chatType are asserted non-null, so a source row missing either
                            // throws into the catch, which skips setTransactionSuccessful.
                            fetched?.execSQL(
                                "replace into table_robot_chat_info(uid,searchKey,chatType,inputType,modify_time,state) values (?,?,?,?,?,?);",
                                arrayOf(uid, searchKey!!, chatType!!, inputType, modifyTime.toString(), state.toString())
                            )
                        }
                        WelderexAppDBApi.closeCursor(cursor1)
                        cursor.moveToNext()
                    }

                    // The delete runs only when the uid "0" cursor had rows, and it also removes
                    // the state 3 rows that were never copied.
                    fetched?.execSQL("delete from table_robot_chat_info where uid=?;", arrayOf("0"))
                }
            }

            fetched?.setTransactionSuccessful()
        } catch (e: Exception) {
            WelderexLogApi.exception(getLogTag(), e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
            WelderexAppDBApi.commitTransaction(fetched)
        }
    }
}
