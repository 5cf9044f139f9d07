/*
 * Stores local PK challenge results and mistake-set entries in SQLite and keeps them in step with
 * a server. Local writes give rows a nonzero state, and the readers filter on it: rows not in
 * state 0 are the pending changes for upload, and rows in state 3 are excluded from lists and
 * counts. The two get…ForSync methods fill a JSONObject through cursor callbacks and add an "_ver"
 * entry whose stored sync version gets a timestamp prefix. The two sync methods merge server JSON
 * in one transaction, then purge state-3 rows and reset the rest to 0 for the lesson. Writers are
 * @Synchronized, and the merges synchronize on the companion object.
 */
package cn.telleto.android.digitize.repo.database.impl

import android.database.Cursor
import cn.telleto.android.digitize.app.BaseApplication
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.framework.repo.db.impl.SyncVersionDao
import com.welderex.log.api.WelderexLogApi
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.sqlite.database.sqlite.SQLiteDatabase

class DaoChallengeImpl {
    companion object {
        /** The log tag of the PK (challenge) records. */
        const val TAG = "DaoChallengeImpl"

        /**
         * Builds the PK upload package for one user and lesson. Rows not in state 0 (local changes
         * since the last merge) go to one callback that writes into jsapckage. Rows not in state 3
         * go to a stats callback that gets three Ref counters and the timestamp text, and it
         * writes into the same object. On any exception the error is logged and the partly filled
         * object is still returned.
         */
        fun getPkHistoryForSync(uid: String, verId: String?, lessonId: String?): JSONObject {
            var jsapckage = JSONObject()
            var cursor: Cursor? = null
            try {
                var db = BaseApplication.getDatabase(false)

                // Ref.IntRef gives mutable int boxes that the callback can update in place. They
                // start at 0 and are not read again in this method.
                var page_count = Ref.IntRef()
                var part_count = Ref.IntRef()
                var worng_count = Ref.IntRef()

                // The timestamp is taken once, so the stats callback and the "_ver" prefix share
                // the same value.
                var cntInfo = WelderexAppEnvApi.getTs()

                // 1.查询同步数据
                cursor = db?.rawQuery(
                    "select * from table_pk_history_info_new where uid=? and state!=? and lesson_id=?;",
                    arrayOf(uid, "0", lessonId)
                )
                WelderexAppDBApi.safeQuery(cursor, DaoChallengeImplGetPkHistoryForSyncCallback(jsapckage))

                //2.查询TS
                cursor = db?.rawQuery(
                    "select * from table_pk_history_info_new where uid=? and state!=? and lesson_id=?;",
                    arrayOf(uid, "3", lessonId)
                )
                // Because this query excludes only state 3, the stats see synced rows as well as
                // pending ones.
                WelderexAppDBApi.safeQuery(cursor,
                    DaoChallengeImplGetPkHistoryForSyncStatsCallback(page_count, part_count, worng_count, jsapckage, cntInfo.toString())
                )

                //3.版本信息
                var syncVer = SyncVersionDao.sqliteGetSyncVersion(uid, verId)
                // Example: a stored version "v9" with cntInfo 123 becomes "123|v9". A value that
                // already holds "|" is used as it is, and a null or empty one stays unchanged.
                var tsVer = if (!syncVer.isNullOrEmpty() && !syncVer.contains("|")) "$cntInfo|$syncVer" else syncVer
                // If tsVer is null, JSONObject.put removes the key instead of storing null, so the
                // package then has no "_ver" entry.
                jsapckage.put("_ver", tsVer)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            } finally {
                // Only the cursor held last is closed here. After both queries run, that is the
                // second query's cursor.
                WelderexAppDBApi.closeCursor(cursor)
            }

            return jsapckage
        }

        /**
         * Records one PK result for the current user as a new row with type 0, state 1 and the
         * current timestamp. A null or empty paperId is logged and ignored, while a null lessonId
         * is bound as it is. Insert failures are logged, not thrown.
         */
        @Synchronized
        @JvmStatic
        fun addPkHistory(status: Int, lessonId: String?, paperId: String?) {
            WelderexLogApi.info(TAG,
                "addPkHistory()-->lessonId=$lessonId paperId=$paperId type=0 status=$status")
            if (paperId.isNullOrEmpty()) {
                WelderexLogApi.eLog(TAG + "-->addPkHistory() data error-->" + "lessonId=" + lessonId + " paperId=" + paperId + " type=0" + " status=" + status)
                return
            }

            try {
                // If the database is null, db?.run skips the insert without any log.
                var db = BaseApplication.getDatabase(true)
                db?.run {
                    execSQL(
                        "insert into table_pk_history_info_new(uid,lesson_id,paper_id,type,status,state,modify_time) VALUES(?,?,?,?,?,?,?);",
                        arrayOf(
                            WelderexAppAccountApi.getCurrentLoginUserUid(),
                            lessonId,
                            paperId,
                            0,
                            status,
                            1,
                            WelderexAppEnvApi.getTs()
                        )
                    )
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        @JvmStatic
        fun getPkMistakeHistory(lessonId: String?): ArrayList<String> {
            WelderexLogApi.info(TAG, "getPkMistakeHistory()-->lessonId=$lessonId")
            var arrayMistakeUids = ArrayList<String>()

            if (lessonId == null || lessonId.isEmpty()) {
                WelderexLogApi.eLog(TAG + "-->getPkMistakeHistory() data error-->lessonId=" + lessonId)
                return arrayMistakeUids
            }
            try {
                var db = BaseApplication.getDatabase(false)
                var cursor = db?.rawQuery(
                    "select uwid from table_mistake_history_info where uid=? and lesson_id=? and state!=? order by score ASC,modify_time ASC;",
                    arrayOf(
                        WelderexAppAccountApi.getCurrentLoginUserUid(),
                        lessonId,
                        "3"
                    )
                )
                // The callback appends into arrayMistakeUids as rows are read, so the ORDER BY
                // above fixes the list order.
                WelderexAppDBApi.safeQuery(cursor, DaoChallengeImplGetPkMistakeHistoryCallback(arrayMistakeUids))
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }

            return arrayMistakeUids
        }

        @Synchronized
        @JvmStatic
        fun addPkMistakeHistory(lessonId: String?, uwid: String?) {
            WelderexLogApi.info(TAG, "addPkMistakeHistory()-->lessonId=$lessonId uwid=$uwid")
            if (lessonId.isNullOrEmpty() || uwid.isNullOrEmpty()) {
                WelderexLogApi.eLog(TAG + "-->addPkMistakeHistory() data error-->" + "lessonId=" + lessonId + " uwid=" + uwid)
            } else {
                try {
                    var db = BaseApplication.getDatabase(true)
                    db?.run {
                        execSQL(
                            "replace into table_mistake_history_info(uid,lesson_id,uwid,state,modify_time) VALUES(?,?,?,?,?);",
                            arrayOf(
                                WelderexAppAccountApi.getCurrentLoginUserUid(),
                                lessonId,
                                uwid,
                                2,
                                WelderexAppEnvApi.getTs()
                            )
                        )
                    }
                } catch (e: Exception) {
                    WelderexLogApi.exception(TAG, e)
                }
            }
        }

        @Synchronized
        @JvmStatic
        fun deletePkMistakeHistory(lessonId: String?, uwid: String?) {
            WelderexLogApi.info(TAG, "deletePkMistakeHistory()-->lessonId=$lessonId uwid=$uwid")
            if (lessonId.isNullOrEmpty() || uwid.isNullOrEmpty()) {
                WelderexLogApi.eLog(
                    TAG + "-->deletePkMistakeHistory() data error-->" + "lessonId=" + lessonId + " uwid=" + uwid
                )
            } else {
                var db: SQLiteDatabase? = null
                var cursor: Cursor?
                try {
                    db = BaseApplication.getDatabase(true)
                    cursor = db?.rawQuery(
                        "select state from table_mistake_history_info where uid=? and lesson_id=? and uwid=?;",
                        arrayOf(WelderexAppAccountApi.getCurrentLoginUserUid(), lessonId, uwid)
                    )
                    var optStateRef = Ref.IntRef()
                    // The -1 stays if the callback sets nothing, and the check below treats that
                    // the same as a missing row.
                    optStateRef.element = -1
                    WelderexAppDBApi.safeQuery(cursor, DaoChallengeImplDeletePkMistakeHistoryCallback(optStateRef))

                    // The transaction starts after the state read, so only the write is inside it.
                    // The @Synchronized lock is what covers the whole method.
                    db?.beginTransaction()
                    var nowTs = WelderexAppEnvApi.getTs()
                    val state: Int = optStateRef.element
                    if (state < 0 || state == 1) {
                        db?.run {
                            execSQL(
                                "delete from table_mistake_history_info where uid=? and lesson_id=? and uwid=?;",
                                arrayOf(
                                    WelderexAppAccountApi.getCurrentLoginUserUid(),
                                    lessonId,
                                    uwid
                                )
                            )
                        }
                    } else {
                        db?.run {
                            execSQL(
                                "update table_mistake_history_info set modify_time=?,state=? where uid=? and lesson_id=? and uwid=?;",
                                arrayOf(
                                    nowTs,
                                    3,
                                    WelderexAppAccountApi.getCurrentLoginUserUid(),
                                    lessonId,
                                    uwid
                                )
                            )
                        }
                    }
                    // This line is reached only when the write succeeds. After an exception,
                    // commitTransaction runs in finally without the transaction having been marked
                    // successful.
                    db?.setTransactionSuccessful()
                } catch (e: Exception) {
                    WelderexLogApi.exception(TAG, e)
                } finally {
                    WelderexAppDBApi.commitTransaction(db)
                }
            }
        }

        @JvmStatic
        fun getPkWrongSetForSync(uid: String, verId: String?, lessonId: String?): JSONObject {
            var jsapckage = JSONObject()
            var cursor: Cursor? = null
            try {
                var nowTs = WelderexAppEnvApi.getTs()
                var idSetHasMap = HashMap<String, Int>()

                var db = BaseApplication.getDatabase(false)

                // 1.查询同步数据
                cursor = db?.rawQuery(
                    "select * from table_mistake_history_info where uid=? and state!=? and lesson_id=?;",
                    arrayOf(uid, "0", lessonId)
                )
                WelderexAppDBApi.safeQuery(cursor, DaoChallengeImplGetPkWrongSetForSyncCallback(jsapckage))

                //2.查询TS
                cursor = db?.rawQuery(
                    "select * from table_mistake_history_info where uid=? and state!=? and lesson_id=?;",
                    arrayOf(uid, "3", lessonId)
                )
                WelderexAppDBApi.safeQuery(cursor, DaoChallengeImplGetPkWrongSetForSyncCountCallback(idSetHasMap))

                // Each map entry becomes one key with the timestamp prefix. For example, key "L1"
                // with count 5 at timestamp 123 gives "worngset_count_L1" = "123|5".
                idSetHasMap.forEach { (key, v) ->
                    jsapckage.put("worngset_count_${key}", "$nowTs|$v")
                }
                val syncVer = SyncVersionDao.sqliteGetSyncVersion(uid, verId)
                val tsVer = if (!syncVer.isNullOrEmpty() && !syncVer.contains("|")) "$nowTs|$syncVer" else syncVer
                jsapckage.put("_ver", tsVer)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }

            return jsapckage
        }

        /**
         * Merges server PK history into the table inside one transaction while holding the
         * companion lock. A null jsonObject makes !! throw inside the try, so it is logged. Keys
         * that are empty, or whose values are empty, are skipped, and keys that are neither "_ver"
         * nor "pk_…" are ignored.
         */
        fun syncPkHistory(uid: String, lessonid: String?, jsonObject: JSONObject?) {
            synchronized(this) {
                var db: SQLiteDatabase? = null
                try {
                    db = DbApiRegistry.openDatabase(true)
                    db?.beginTransaction()
                    jsonObject!!.keys().forEach { key ->
                        var value = jsonObject.getString(key)
                        if (key.isNotEmpty() && value != null && value.isNotEmpty()) {
                            if (key == "_ver") {
                                // The version is saved from the text after the first "|": "123|v9"
                                // saves "v9". With no "|", indexOf returns -1 and the whole value
                                // is saved. Here the version is keyed by lessonid.
                                SyncVersionDao.sqliteSaveSyncVersion(
                                    uid, lessonid, value.substring(value.indexOf("|") + 1)
                                )
                            } else if (key.startsWith("pk_")) {
                                // The paper id is the segment between the first and second
                                // underscores: "pk_P7" and "pk_P7_x" both give "P7".
                                var paperid = key.split("_")[1]
                                // a value ending in "|" carries no data and marks a deleted record
                                if (value.endsWith("|")) {
                                    // This delete matches only uid and paper id, so that paper's
                                    // rows in every lesson are removed.
                                    db?.execSQL(
                                        "delete from table_pk_history_info_new where uid=? and paper_id=?;",
                                        arrayOf(uid, paperid)
                                    )
                                } else {
                                    // The value format is "<modify
                                    // time>|<lesson>_<type>_<status>", with "#" in the lesson
                                    // standing for "_". Example: "123|L#1_0_2" gives modify_time
                                    // "123", lesson "L_1", type "0" and status "2". A value with
                                    // no "|" makes substring(0, -1) throw, which ends the whole
                                    // merge in the catch.
                                    var mdf = value.substring(0, value.indexOf("|"))
                                    var dataInfo = value.substring(value.indexOf("|") + 1).split("_")
                                    // Data that splits into any number of parts other than three
                                    // is skipped without a log.
                                    if (3 == dataInfo.size) {
                                        // This lessonid shadows the parameter only inside this
                                        // branch. The cleanup after the loop still uses the
                                        // parameter.
                                        var lessonid = dataInfo[0].replace("#", "_")
                                        var itype = dataInfo[1]
                                        var istatus = dataInfo[2]
                                        // State 0 marks the row as matching the server, so
                                        // getPkHistoryForSync's first query no longer uploads it.
                                        db?.execSQL(
                                            "replace into table_pk_history_info_new (uid,lesson_id,paper_id,type,status,state,modify_time) values (?,?,?,?,?,?,?);",
                                            arrayOf(
                                                uid,
                                                lessonid,
                                                paperid,
                                                itype,
                                                istatus,
                                                0,
                                                mdf
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Once the server data is merged, local pending deletes are dropped and every
                    // remaining row is marked synced. As in the mistake sync, these two
                    // statements are limited to the lesson given as an argument.
                    db?.run {
                        execSQL(
                            "delete from table_pk_history_info_new where uid=? and state=? and lesson_id=?;",
                            arrayOf(uid, 3, lessonid)
                        )
                    }
                    db?.run {
                        execSQL(
                            "update table_pk_history_info_new set state=? where uid=? and state!=? and lesson_id=?;",
                            arrayOf(
                                0,
                                uid,
                                0,
                                lessonid
                            )
                        )
                    }

                    db?.setTransactionSuccessful()
                } catch (e: Exception) {
                    WelderexLogApi.exception(TAG, e)
                } finally {
                    WelderexAppDBApi.commitTransaction(db)
                }
            }
        }

        /**
         * Performs the same merge for mistake-set entries. The differences are that the version is
         * stored under keyUid, keys start with "wrongset_", and only entries whose first data
         * field is "1" are written.
         */
        fun syncMistakeHistory(
            uid: String,
            lessonid: String?,
            jsonObject: JSONObject?,
            keyUid: String?
        ) {
            synchronized(this) {
                var db: SQLiteDatabase? = null
                try {
                    db = DbApiRegistry.openDatabase(true)
                    db?.beginTransaction()
                    jsonObject!!.keys().forEach { key ->
                        var value = jsonObject.getString(key)
                        if (key.isNotEmpty() && value != null && value.isNotEmpty()) {
                            if (key == "_ver") {
                                SyncVersionDao.sqliteSaveSyncVersion(
                                    uid, keyUid, value.substring(value.indexOf("|") + 1)
                                )
                            } else if (key.startsWith("wrongset_")) {
                                // A key "wrongset_<lesson>_<uwid>" such as "wrongset_L#1_U5" gives
                                // lesson "L_1" and uwid "U5". Parts after the third are ignored. A
                                // key with fewer than three parts makes get(2) throw, which ends
                                // the merge.
                                var dataInfo = key.split("_")
                                var lessonid = dataInfo.get(1).replace("#", "_")
                                var uwid = dataInfo.get(2)
                                // a value ending in "|" carries no data and marks a deleted record
                                if (value.endsWith("|")) {
                                    // This delete matches uid, lesson and uwid, so only that
                                    // single entry is removed.
                                    db?.execSQL(
                                        "delete from table_mistake_history_info where uid=? and lesson_id=? and uwid=?;",
                                        arrayOf(uid, lessonid, uwid)
                                    )
                                } else {
                                    var mdf = value.substring(0, value.indexOf("|"))
                                    var dataInfo = value.substring(value.indexOf("|") + 1).split("_")
                                    var score: String
                                    var istatus: Int
                                    // The text after "|" is split on "_". With two or three parts,
                                    // the first is the score and the second is parsed as an int,
                                    // with 0 if it is not numeric; any third part is unused. With
                                    // any other count, istatus is -1 and the score is the whole
                                    // remainder. Examples: "123|1_4" gives score "1" and istatus
                                    // 4, while "123|1" gives score "1" and istatus -1.
                                    if (2 == dataInfo.size) {
                                        score = dataInfo.get(0)
                                        istatus = dataInfo.get(1).toIntOrNull() ?: 0
                                    } else if (3 == dataInfo.size) {
                                        score = dataInfo.get(0)
                                        istatus = dataInfo.get(1).toIntOrNull() ?: 0
                                    } else {
                                        istatus = -1
                                        score = value.substring(value.indexOf("|") + 1)
                                    }
                                    // Only entries whose score is "1" are written, with state 0
                                    // and mdf as modify_time. Any other value, such as "123|0_4",
                                    // is logged and leaves the local table unchanged.
                                    if (score == "1") {
                                        db?.execSQL(
                                            "replace into table_mistake_history_info (uid,lesson_id,score,uwid,state,modify_time) values (?,?,?,?,?,?);",
                                            arrayOf(
                                                uid,
                                                lessonid,
                                                istatus,
                                                uwid,
                                                0,
                                                mdf
                                            )
                                        )
                                    } else {
                                        WelderexLogApi.error(TAG,
                                            "错题集PK同步数据解析失败："
                                                    + value.substring(value.indexOf("|") + 1))
                                    }
                                }
                            }
                        }
                    }
                    // As in syncPkHistory, rows in state 3 are purged and the rest reset to 0 only
                    // for the lessonid parameter. The lesson parsed from each key exists only
                    // inside the loop.
                    db?.run {
                        execSQL(
                            "delete from table_mistake_history_info where uid=? and state=? and lesson_id=?;",
                            arrayOf(uid, 3, lessonid)
                        )
                    }
                    db?.run {
                        execSQL(
                            "update table_mistake_history_info set state=? where uid=? and state!=? and lesson_id=?;",
                            arrayOf(
                                0,
                                uid,
                                0,
                                lessonid
                            )
                        )
                    }

                    // This line is reached only if every parse and statement succeeded. A single
                    // malformed key or value leaves the whole merge unmarked as successful.
                    db?.setTransactionSuccessful()
                } catch (e: Exception) {
                    WelderexLogApi.exception(TAG, e)
                } finally {
                    WelderexAppDBApi.commitTransaction(db)
                }
            }
        }
    }
}
