/*
 * Converts local bookmark rows to and from the key/value JSON used for data sync. buildSyncJson
 * lists rows whose state is not STATE_DEFAULT as bookmark_<dtype>_<absno> keys, adding a _ver
 * entry from the stored version. A value of "<modify_time>|" marks a deletion; "<modify_time>|1"
 * marks any other change. saveSyncJson applies the same format back inside one transaction:
 * deletion values remove rows, the others are written with STATE_DEFAULT, and _ver goes to
 * table_data_center_version. Afterwards every STATE_DELETE row is removed and every other changed
 * row is reset to STATE_DEFAULT.
 */
package welderex.hub

import android.database.Cursor

import cn.telleto.android.digitize.pojo.SyncVersion

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi

import org.json.JSONException
import org.json.JSONObject
import org.sqlite.database.sqlite.SQLiteDatabase

class SyncDataHelper {
    companion object {
        private const val STATE_DEFAULT = 0
        /**
         * buildSyncJson compares state with the literal 3, the same value as this constant.
         */
        private const val STATE_DELETE = 3

        /**
         * saveSyncJson synchronizes on the instance it is called on, so writes are serialized only
         * among callers using this shared instance.
         */
        val instance = SyncDataHelper()

        /**
         * On any exception the JSON built so far is returned, possibly without _ver; the cursor is
         * closed in finally on every path.
         */
        fun buildSyncJson(userId: Int, tableName: String): JSONObject {
            val jsonObject = JSONObject()

            var cursorData: Cursor? = null
            try {
                var db: SQLiteDatabase? = null
                db = DatabaseProvider.openDatabase(true)
                if (db != null) {
                    //更新本地修改记录
                    cursorData = db.rawQuery(
                        "select * from table_bookmark_info_muilt where uid=? and state!=?;",
                        arrayOf<String?>(
                            userId.toString(),
                            STATE_DEFAULT.toString()
                        )
                    )
                    // Example: dtype 21003, absno 12, modify_time 1700 and state 3 give the key
                    // bookmark_21003_12 with value "1700|"; any other non-default state gives
                    // "1700|1".
                    if (WelderexAppDBApi.isCursorNotEmpty(cursorData)) {
                        cursorData!!.moveToFirst()

                        while (!cursorData.isAfterLast()) {
                            val dtype = cursorData.getString(cursorData.getColumnIndex("dtype"))
                            val absno = cursorData.getInt(cursorData.getColumnIndex("absno"))
                            val state = cursorData.getInt(cursorData.getColumnIndex("state"))
                            val modifyTime =
                                cursorData.getInt(cursorData.getColumnIndex("modify_time"))
                                    .toLong()

                            jsonObject.put(
                                "bookmark_" + dtype + "_" + absno,
                                if (state == 3)
                                    modifyTime.toString() + "|" + ""
                                else
                                    modifyTime.toString() + "|" + "1"
                            )
                            cursorData.moveToNext()
                        }
                    }

                    //更新版本数据
                    val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
                    // The version is looked up by tableName and the logged-in uid, not by the
                    // userId argument.
                    val version = SyncVersionStore.findVersion(tableName, uid)
                    var syncVersion = version.version
                    // A bare stored version gets the current timestamp prepended, so "42" becomes
                    // "<ts>|42". A version already containing | is sent as is, and a null one is
                    // passed to put unchanged.
                    if (syncVersion != null && !syncVersion.contains("|")) {
                        syncVersion = WelderexAppEnvApi.getTs().toString() + "|" + syncVersion
                    }
                    jsonObject.put("_ver", syncVersion)
                }
            } catch (e: Exception) {
                WelderexLogApi.exception("ru", e)
            } finally {
                WelderexAppDBApi.closeCursor(cursorData)
            }
            return jsonObject
        }

    }

    fun saveSyncJson(uid: String, serverTag: String, syncData: JSONObject) {
        synchronized(this) {
            var db: SQLiteDatabase? = null
            try {
                db = DatabaseProvider.openDatabase(true)
                // Without a database nothing is written, and finally still runs with db null.
                if (db == null) {
                    return
                }
                db.beginTransaction()

                val itor = syncData.keys()
                while (itor.hasNext()) {
                    val key = itor.next()
                    val value = syncData.getString(key)

                    if (key.isNullOrEmpty() || value.isNullOrEmpty()) {
                        continue
                    }

                    if (key == "_ver") {
                        val syncVersion = SyncVersion()
                        var version = value
                        // Only the part after the last | is stored: "1700|42" stores "42", and
                        // "42" stays "42" because lastIndexOf returns -1.
                        version = version.substring(version.lastIndexOf("|") + 1)
                        syncVersion.version = version
                        syncVersion.serverTag = serverTag
                        syncVersion.modify_date = WelderexAppEnvApi.getTs().toString()
                        syncVersion.uid = uid

                        db.execSQL(
                            "replace into table_data_center_version (serverTag,version,uid,modify_time) VALUES(?,?,?,?);",
                            arrayOf<Any?>(
                                syncVersion.serverTag, syncVersion.version,
                                syncVersion.uid, syncVersion.modify_date
                            )
                        )
                    } else if (key.startsWith("bookmark_")) {
                        // Keys split on _. bookmark_21003_12 gives three parts and sets both dtype
                        // and absno. bookmark_12 gives two parts and keeps the default dtype
                        // 21003. Fewer than two parts are skipped, and four or more take kv[1] as
                        // absno.
                        val kv = key.split("_").toTypedArray()
                        if (kv.size < 2) {
                            continue
                        }

                        var dtype = "21003"
                        var absno: String
                        if (kv.size == 3) {
                            dtype = kv[1]
                            absno = kv[2]
                        } else {
                            absno = kv[1]
                        }

                        // A trailing | marks a deletion, matching the format buildSyncJson writes;
                        // for example, "1700|" deletes the row.
                        if (value.endsWith("|")) {
                            db.execSQL(
                                "delete from table_bookmark_info_muilt where uid=? and dtype=? and absno=?;",
                                arrayOf<String?>(
                                    uid,
                                    dtype, absno
                                )
                            )
                        } else {
                            // The text before the first | is the modify time, so "1700|1" stores
                            // 1700.
                            val modify_time = value.substring(0, value.indexOf("|", 0))
                            //更新本地未更改项
                            db.execSQL(
                                "replace into table_bookmark_info_muilt(uid,dtype,absno,modify_time,state) values (?,?,?,?,?);",
                                arrayOf<Any?>(
                                    uid, dtype, absno, modify_time.toLong(),
                                    STATE_DEFAULT
                                )
                            )
                        }
                    }
                }

                //在处理完数据后，删除已删除项
                db.execSQL(
                    "delete from table_bookmark_info_muilt where uid=? and state=?;",
                    arrayOf<Any?>(uid, STATE_DELETE)
                ) //删除收藏架子
                //修改收藏状态为未操作
                db.execSQL(
                    "update table_bookmark_info_muilt set state=? where uid=? and state!=?;",
                    arrayOf<Any?>(STATE_DEFAULT, uid, STATE_DEFAULT)
                ) //将收藏状态改为默认

                // Reached only when nothing threw, so the loop's writes and the final delete and
                // state reset are marked successful together.
                db.setTransactionSuccessful()
            } catch (jse: JSONException) {
                WelderexLogApi.exception("ru", jse)
            } finally {
                // Runs on every path, including the early return, so it can receive a null db.
                WelderexAppDBApi.commitTransaction(db)
            }
        }
    }
}
