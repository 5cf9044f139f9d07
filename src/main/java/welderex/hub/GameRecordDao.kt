package welderex.hub

import android.database.Cursor
import cn.telleto.android.digitize.pojo.RankInfo
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import org.json.JSONArray
import org.json.JSONObject

/** The challenge page reads the same store under this name. */
typealias WrongSetStore = GameRecordDao

/**
 * The game pages' records of the current user, per module (domain = the module's dtype):
 * - the graded items (table_game_item_info: uwid, result, lessonId, during), as GameLevelRecords
 *   counts them;
 * - the wrong set: the module's rows of table_mistake_history_info (lesson_id = the dtype), the
 *   rows mixSync type 3 uploads as "wrongset_<dtype>" (DaoChallengeImpl keeps the same rows for the
 *   challenge lessons); state 2 marks a local change, 3 a delete still to be uploaded;
 * - the last ranking the server sent (table_user_rank_info, type 4 / score_type 7 as the game
 *   stores it), with the users' head and name from table_user_desc when asked.
 */
object GameRecordDao {
    private const val TAG = "GameRecordDao"

    private fun uid(): String = WelderexAppAccountApi.getCurrentLoginUserUid() ?: "0"

    // ------------------------------------------------------------------ graded items

    /** The graded items of [domain]: a JSON array of {uwid, result, lessonId, during}. */
    @JvmStatic
    fun getUserGradeData(domain: String?): JSONArray {
        val rows = JSONArray()
        var cursor: Cursor? = null
        try {
            val c = DatabaseProvider.getDatabase(false)?.rawQuery(
                "select uwid,result,lessonId,during from table_game_item_info where uid=? and dtype=? and state!=?;",
                arrayOf(uid(), domain, "3")
            )
            cursor = c
            while (c != null && c.moveToNext()) {
                rows.put(JSONObject().apply {
                    put("uwid", c.getString(0))
                    put("result", c.getInt(1))
                    put("lessonId", c.getString(2))
                    put("during", c.getLong(3))
                })
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        } finally {
            cursor?.close()
        }
        return rows
    }

    /** Same as [getUserGradeData] (the name the challenge page calls). */
    @JvmStatic
    fun getGradeData(domain: String?): JSONArray = getUserGradeData(domain)

    /**
     * Stores the grades the page commits: [data] is the page's JSON, its "gradeData" array (or the
     * array itself) holds {uwid, result, lessonId, during} items, stored under [domain] as changed
     * rows (state 2).
     */
    @JvmStatic
    @Synchronized
    fun saveUserGrade(data: String?, domain: String?) {
        if (data.isNullOrEmpty() || domain.isNullOrEmpty()) return
        try {
            val items = if (data.trim().startsWith("[")) JSONArray(data) else JSONObject(data).optJSONArray("gradeData")
                ?: return
            val db = DatabaseProvider.getDatabase(true) ?: return
            for (i in 0 until items.length()) {
                val item = items.optJSONObject(i) ?: continue
                val uwid = item.optString("uwid")
                if (uwid.isEmpty()) continue
                db.execSQL(
                    "replace into table_game_item_info(uid,uwid,result,lessonId,dtype,during,state,modify_time) VALUES(?,?,?,?,?,?,?,?);",
                    arrayOf<Any?>(uid(), uwid, item.optInt("result"), item.optString("lessonId"), domain,
                        item.optLong("during"), 2, WelderexAppEnvApi.getTs())
                )
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /** Drops the current user's graded items of [domain] (a commit the user did not sign in for). */
    @JvmStatic
    @Synchronized
    fun clearGradeData(domain: String?) {
        if (domain.isNullOrEmpty()) return
        try {
            DatabaseProvider.getDatabase(true)?.execSQL(
                "delete from table_game_item_info where uid=? and dtype=?;", arrayOf<Any?>(uid(), domain)
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    // ------------------------------------------------------------------ wrong set

    /** The uwids of [domain]'s wrong set, lowest score first, then oldest first. */
    @JvmStatic
    fun getWrongSet(domain: String?): JSONArray {
        val uwids = JSONArray()
        if (domain.isNullOrEmpty()) return uwids
        var cursor: Cursor? = null
        try {
            val c = DatabaseProvider.getDatabase(false)?.rawQuery(
                "select uwid from table_mistake_history_info where uid=? and lesson_id=? and state!=? order by score ASC,modify_time ASC;",
                arrayOf(uid(), domain, "3")
            )
            cursor = c
            while (c != null && c.moveToNext()) {
                uwids.put(c.getString(0))
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        } finally {
            cursor?.close()
        }
        return uwids
    }

    /** Adds the words of the page's [wrongSet] (a JSON array of uwids or of {uwid}) to [domain]'s wrong set. */
    @JvmStatic
    @Synchronized
    fun saveWrongSet(domain: String?, wrongSet: String?) {
        if (domain.isNullOrEmpty()) return
        try {
            val db = DatabaseProvider.getDatabase(true) ?: return
            for (uwid in uwidsOf(wrongSet)) {
                db.execSQL(
                    "replace into table_mistake_history_info(uid,lesson_id,uwid,state,modify_time) VALUES(?,?,?,?,?);",
                    arrayOf<Any?>(uid(), domain, uwid, 2, WelderexAppEnvApi.getTs())
                )
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * Takes the words the page names in [data] ({uwid}, {wrongSet: [...]}, an array, or one uwid)
     * out of [domain]'s wrong set: a row never uploaded (state 1) goes at once, any other is marked
     * state 3 so the delete is uploaded with the next sync.
     */
    @JvmStatic
    @Synchronized
    fun deleteWrongSet(domain: String?, data: String?) {
        if (domain.isNullOrEmpty()) return
        try {
            val db = DatabaseProvider.getDatabase(true) ?: return
            for (uwid in uwidsOf(data)) {
                var state = -1
                val cursor = db.rawQuery(
                    "select state from table_mistake_history_info where uid=? and lesson_id=? and uwid=?;",
                    arrayOf(uid(), domain, uwid)
                )
                cursor?.use { if (it.moveToFirst()) state = it.getInt(0) }
                if (state < 0 || state == 1) {
                    db.execSQL(
                        "delete from table_mistake_history_info where uid=? and lesson_id=? and uwid=?;",
                        arrayOf<Any?>(uid(), domain, uwid)
                    )
                } else {
                    db.execSQL(
                        "update table_mistake_history_info set modify_time=?,state=? where uid=? and lesson_id=? and uwid=?;",
                        arrayOf<Any?>(WelderexAppEnvApi.getTs(), 3, uid(), domain, uwid)
                    )
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /** The uwids in the page's text: a JSON array (of uwids or {uwid}), an object with uwid or a wrongSet array, or one uwid. */
    private fun uwidsOf(text: String?): List<String> {
        if (text.isNullOrBlank()) return emptyList()
        val trimmed = text.trim()
        val array: JSONArray = when {
            trimmed.startsWith("[") -> JSONArray(trimmed)
            trimmed.startsWith("{") -> {
                val obj = JSONObject(trimmed)
                obj.optJSONArray("wrongSet") ?: JSONArray().apply { if (obj.optString("uwid").isNotEmpty()) put(obj.optString("uwid")) }
            }
            else -> JSONArray().put(trimmed)
        }
        val uwids = ArrayList<String>()
        for (i in 0 until array.length()) {
            val item = array.opt(i)
            val uwid = if (item is JSONObject) item.optString("uwid") else item?.toString() ?: ""
            if (uwid.isNotEmpty()) uwids.add(uwid)
        }
        return uwids
    }

    // ------------------------------------------------------------------ ranking

    /** Drops the stored ranking of game [dtype] for the current user. */
    @JvmStatic
    @Synchronized
    fun clearRanking(dtype: String?) {
        try {
            DatabaseProvider.getDatabase(true)?.execSQL(
                "delete from table_user_rank_info where current_uid=? and dtypeId=? and type=? and score_type=?;",
                arrayOf<Any?>(uid(), dtype, RankInfo.RANK_COUNT, RankInfo.RANK_SCORE_TYPE_ALL)
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /** Stores the ranking rows the server sent for game [dtype]. */
    @JvmStatic
    @Synchronized
    fun saveRanking(dtype: String?, rankList: List<RankInfo>?) {
        if (rankList.isNullOrEmpty()) return
        try {
            val db = DatabaseProvider.getDatabase(true) ?: return
            for (info in rankList) {
                db.execSQL(
                    "replace into table_user_rank_info(current_uid,uid,score,lessonid,head,name,dtypeId,seat,type,score_type) VALUES(?,?,?,?,?,?,?,?,?,?);",
                    arrayOf<Any?>(info.current_uid ?: uid(), info.uid, info.score, info.lessonid, info.head, info.name,
                        dtype, info.seat, info.type, info.score_type)
                )
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        }
    }

    /**
     * The stored ranking of game [dtype], best seat first; with [withUserInfo] each row takes the
     * head and name stored for its user in table_user_desc (when there are).
     */
    @JvmStatic
    fun getRankingList(dtype: String?, withUserInfo: Boolean): ArrayList<RankInfo> {
        val list = ArrayList<RankInfo>()
        var cursor: Cursor? = null
        try {
            val sql = if (withUserInfo) {
                "select r.uid,r.score,r.lessonid,ifnull(d.head,r.head),ifnull(d.name,r.name),r.seat,r.type,r.score_type,r.current_uid,r.dtypeId " +
                    "from table_user_rank_info r left join table_user_desc d on d.user_id=r.uid " +
                    "where r.current_uid=? and r.dtypeId=? and r.type=? and r.score_type=? order by r.seat asc;"
            } else {
                "select uid,score,lessonid,head,name,seat,type,score_type,current_uid,dtypeId from table_user_rank_info " +
                    "where current_uid=? and dtypeId=? and type=? and score_type=? order by seat asc;"
            }
            val c = DatabaseProvider.getDatabase(false)?.rawQuery(
                sql, arrayOf(uid(), dtype, RankInfo.RANK_COUNT.toString(), RankInfo.RANK_SCORE_TYPE_ALL.toString())
            )
            cursor = c
            while (c != null && c.moveToNext()) {
                val info = RankInfo()
                info.uid = c.getString(0)
                info.score = c.getString(1)
                info.lessonid = c.getString(2)
                info.head = c.getString(3)
                info.name = c.getString(4)
                info.seat = c.getInt(5)
                info.type = c.getInt(6)
                info.score_type = c.getInt(7)
                info.current_uid = c.getString(8)
                info.dtypeId = c.getInt(9)
                list.add(info)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        } finally {
            cursor?.close()
        }
        return list
    }
}
