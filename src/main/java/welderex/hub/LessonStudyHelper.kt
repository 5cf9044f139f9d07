/*
 * Reads and writes the signed-in user's study records through DBManagerApi and LocalStorageDao to
 * pick recommended words and lessons and to exchange lesson progress for syncing. getRecommendWord
 * merges two history tables, asks caller-supplied lookups for each entry's word data, and returns
 * the first server uwid not yet in the learned list. getLessonLocalForSync and saveSyncData share
 * one format: keys "domain#key" with values "modify_time|status", a trailing "|" with no status
 * meaning removal, plus a "_ver" entry for the sync version. Both lesson pickers store their
 * choice under preference keys built from gtypeId plus source or dtype, and markLessonState writes
 * records the export picks up.
 */
package welderex.hub

import android.database.Cursor
import android.text.TextUtils
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.SyncVersion
import cn.telleto.android.digitize.repo.database.api.DBLessonStudyApiHolder
import cn.telleto.android.digitize.repo.database.impl.DaoCollectionImplHolder
import cn.telleto.android.digitize.repo.database.impl.DaoSearchHistoryImplHolder
import cn.telleto.android.digitize.repo.database.impl.DaoSyncDataVersionImplHolder
import cn.telleto.android.digitize.repo.database.impl.DaoWebImplHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import com.google.gson.Gson
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.api.DBManagerApi
import com.welderex.log.api.WelderexLogApi
import org.json.JSONException
import org.json.JSONObject
import org.sqlite.database.sqlite.SQLiteDatabase
import unnamed.GsonProvider

class LessonStudyHelper {
    companion object {

        /**
         * Returns null when no collection entry yields an unlearned uwid. getCollectionByUuidFunc
         * maps each merged history uwid to a DictWord, and getWordUwid2ValFunc turns that word
         * into a JSON string whose keys are dtype strings and whose values are uwid arrays. A
         * malformed JSON string makes JSONObject throw JSONException, which this method does not
         * catch.
         */
        fun getRecommendWord(dtype: String, getCollectionByUuidFunc: (String) -> DictWord?, getWordUwid2ValFunc: (String?) -> String?): String? {
            val uid = WelderexAppAccountApi.currentLoginUserUid
            val gtypeId = WelderexAppEnvApi.gtypeId

            // 添加历史规则，已学习的主动避免重复推荐
            val allHistory = LinkedHashMap<String, Long>()
            // The cursor is declared outside the try so the finally block can close it whether the
            // query succeeds, returns an empty result or throws.
            var historyCursor: Cursor? = null
            try {
                AppContextHolder.ensureInit()
                val db = DBManagerApi.openDatabase(false)
                // Rows with state 3 are excluded in SQL, and newest rows come first. Because a
                // LinkedHashMap keeps first-insertion order and a repeated uwid only overwrites
                // the value, a duplicate uwid keeps its first position but ends up with its
                // last-read time.
                historyCursor = db?.rawQuery(
                    "select * from table_history where uid=? and gtype = ? and state!=? order by modify_time DESC",
                    arrayOf(uid, gtypeId.toString(), "3")
                )
                if (WelderexAppDBApi.isCursorNotEmpty(historyCursor)) {
                    historyCursor!!.moveToFirst()
                    while (!historyCursor.isAfterLast) {
                        val uwid = historyCursor.getString(historyCursor.getColumnIndex("uwid"))
                        val modifyTime = historyCursor.getString(historyCursor.getColumnIndex("modify_time"))
                        if (!TextUtils.isEmpty(uwid)) {
                            // modify_time must be numeric text. A non-numeric value throws here
                            // and lands in the catch below.
                            allHistory[uwid!!] = modifyTime!!.toLong()
                        }
                        historyCursor.moveToNext()
                    }
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(DaoSearchHistoryImplHolder.tag.value, e)
                // Any failure discards every history entry read so far, so the merge below uses
                // only the old records.
                allHistory.clear()
            } finally {
                WelderexAppDBApi.closeCursor(historyCursor)
            }

            // 添加学习项记录规则，得到旧版仓库的单词历史
            val allOldLearnRecords = LinkedHashMap<String, Long>()
            var recordCursor: Cursor? = null
            try {
                AppContextHolder.ensureInit()
                val db = DBManagerApi.openDatabase(false)
                // The limit of 5 is applied in SQL before the state-3 rows are skipped in the
                // loop, so fewer than 5 records may remain.
                recordCursor = db?.rawQuery(
                    "select uwid,state,modify_time FROM table_scb_word_new WHERE uid=? and type=? limit ?;",
                    arrayOf(WelderexAppAccountApi.currentLoginUserUid, 1.toString(), 5.toString())
                )
                if (WelderexAppDBApi.isCursorNotEmpty(recordCursor)) {
                    recordCursor!!.moveToFirst()
                    while (!recordCursor.isAfterLast) {
                        val uwid = recordCursor.getString(0)
                        // Columns are read by position, matching the order uwid, state,
                        // modify_time in the select list.
                        val state = recordCursor.getInt(1)
                        val modifyTime = recordCursor.getString(2)
                        // state 为 3 的记录不计入
                        if (state == 3) {
                            recordCursor.moveToNext()
                            continue
                        }
                        if (!TextUtils.isEmpty(uwid)) {
                            allOldLearnRecords[uwid!!] = modifyTime!!.toLong()
                        }
                        recordCursor.moveToNext()
                    }
                }
            } catch (e: Exception) {
                // Unlike the history block, a failure here leaves entries already read in the map.
                WelderexLogApi.exception(DaoCollectionImplHolder.tag.value, e)
            } finally {
                WelderexAppDBApi.closeCursor(recordCursor)
            }

            // 合并两份记录的 uwid，按记录时间排序
            val allDeletedMap: HashSet<String> = LinkedHashSet<String>()
            // The LinkedHashSet removes uwids present in both maps, and ValueComparator is given
            // both maps to order the merged keys.
            allDeletedMap.addAll(allHistory.keys)
            allDeletedMap.addAll(allOldLearnRecords.keys)

            val learnUuidList: List<String> = allDeletedMap.sortedWith(ValueComparator(allHistory, allOldLearnRecords))

            // 已学过的 uwid 列表
            val yesterDayLessList = if (listOf("5015", "5016").contains(dtype)) {
                // For these two dtype values the learned list comes from local-storage keys with
                // the dtype prefix. Every other dtype reads uwids by source from LearningInfoDao.
                LocalStorageDao.getKeysWithPrefix(dtype)
            } else {
                LearningInfoDao.getUwidsBySource(dtype)
            }

            // One lookup runs per merged uwid, and null results stay in the list. For a null topic
            // the word passed on is null.
            val recommendUuidList = learnUuidList.map { uuid ->
                getCollectionByUuidFunc(uuid)
            }

            for (topic in recommendUuidList) {
                val wordUwid2Val = getWordUwid2ValFunc(topic?.word)
                // No JSON for a word means no candidate array, so that topic is skipped after
                // logging.
                val uwid2ValJson = if (wordUwid2Val != null) JSONObject(wordUwid2Val) else null

                // Translates the two special dtypes into the key used inside the uwid JSON. For
                // example, dtype "5015" looks up key "230", and any other dtype is used unchanged.
                fun getDtypeStr(): String? {
                    return when (dtype) {
                        "5015" -> "230"
                        "5016" -> "231"
                        else -> dtype
                    }
                }

                val serverUwidJsonArray = if (uwid2ValJson?.has(getDtypeStr()!!) == true) {
                    uwid2ValJson.getJSONArray(getDtypeStr()!!)
                } else {
                    null
                }

                WelderexLogApi.info(BaseViewModel.TAG, "每日推荐：${topic?.word},dtype:$dtype,uwids:$serverUwidJsonArray")

                if (serverUwidJsonArray != null) {
                    val needRecommenderUwidList = ArrayList<String>()
                    // If the learned list is null, nothing is collected and every topic is passed
                    // over. Example: key "230" holds ["a","b"] and the learned list contains "a",
                    // so the list becomes ["b"].
                    for (index in 0 until serverUwidJsonArray.length()) {
                        val serverUwid = serverUwidJsonArray.getString(index)
                        //没学过的，查找出来
                        if (yesterDayLessList != null && !yesterDayLessList.contains(serverUwid)) {
                            needRecommenderUwidList.add(serverUwid)
                        }
                    }
                    if (needRecommenderUwidList.isNotEmpty()) {
                        WelderexLogApi.info(BaseViewModel.TAG, "每日推荐：${topic?.word},dtype:$dtype,没学过的:$needRecommenderUwidList")
                        // The first topic that has any unlearned uwid wins, and its first such
                        // uwid is returned. Later topics are never examined.
                        return needRecommenderUwidList.first()
                    }
                }
            }
            // Reached when the history is empty, every lookup misses, or every server uwid is
            // already learned.
            return null
        }

        /**
         * @param sStUid 数据拥有者id
         * @return 用于从服务器获取增量更新的数据
         */
        fun getLessonLocalForSync(sStUid: String, serverTag: String): JSONObject {
            // Builds an SQL IN clause from the module types whose intro category is "1". For
            // example, types 10 and 20 give "(10,20);".
            val domainInBuilder = StringBuilder("(")
            val gson = GsonProvider.getGson()
            val dtypes = ModuleInfoStore.loadModuleTypes()
            for (dtype1 in dtypes) {
                val dtypeInfo = ModuleInfoStore.loadModuleIntro(dtype1, gson)
                if (dtypeInfo?.category == "1") {
                    domainInBuilder.append(dtype1)
                    domainInBuilder.append(",")
                }
            }
            // Drops the trailing comma. With no matching type the builder holds only "(", so
            // nothing is deleted and the clause becomes "();".
            if (domainInBuilder.length > 1) {
                domainInBuilder.deleteCharAt(domainInBuilder.length - 1)
            }
            domainInBuilder.append(");")
            val domainIn = domainInBuilder.toString()
            WelderexLogApi.info(DBLessonStudyApiHolder.tag.value, "getLessonLocalForSync domainIn = $domainIn")

            val domainDataValues = JSONObject()

            // domainIn always contains at least "();", so this block always runs.
            if (domainIn.isNotEmpty()) {
                WelderexLogApi.info(DaoWebImplHolder.tag.value, "assembleSyncData() domainsIn=$domainIn")

                var cursor: Cursor? = null
                try {
                    AppContextHolder.ensureInit()
                    val db = DBManagerApi.openDatabase(false)
                    // domainIn is concatenated into the SQL text, while uid is passed as a bound
                    // argument.
                    val sql = "select * from table_local_storage where uid=? and domain in $domainIn"
                    cursor = db?.rawQuery(sql, arrayOf(sStUid))
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val key = cursor.getString(cursor.getColumnIndex("key"))
                            val value = cursor.getString(cursor.getColumnIndex("value"))
                            val domainKey = cursor.getString(cursor.getColumnIndex("domain"))

                            // Only non-empty keys whose raw value contains the text "state" are
                            // parsed, and other rows are ignored.
                            if (key !== null && key.isNotEmpty() && value.contains("state")) {
                                // A value that contains "state" but is not valid JSON throws here.
                                // The catch below then ends the whole loop, keeping only the
                                // entries already put.
                                val valueJson = JSONObject(value)

                                val valueState = valueJson.optInt("state")
                                val valueStatus = valueJson.optString("status")
                                val valueModifyTime = valueJson.optString("modify_time")

                                // 格式为 修改时间|状态，state 为 3 时只保留修改时间
                                val formatValue = if (valueState == 3) {
                                    "$valueModifyTime|"
                                } else {
                                    "$valueModifyTime|$valueStatus"
                                }
                                // Example: domain 10, key "L1", value
                                // {"state":2,"status":"1","modify_time":"100"} becomes "10#L1" ->
                                // "100|1". With state 3 it becomes "100|", which saveSyncData
                                // treats as removal.
                                domainDataValues.put("$domainKey#${key}", formatValue)
                            }
                            cursor.moveToNext()
                        }
                    }
                } catch (e: Exception) {
                    WelderexLogApi.exception(DaoWebImplHolder.tag.value, e)
                } finally {
                    WelderexAppDBApi.closeCursor(cursor)
                }
            }
            val syncVersion = DaoSyncDataVersionImplHolder.dao.getSyncVersion(serverTag, sStUid)
            val syncVersion1 = syncVersion.version

            // A stored version without "|" gets the current ts prefixed. For example, version "42"
            // with ts 100 becomes "100|42", and a version that already contains "|" passes through
            // unchanged.
            val version = if (!syncVersion1.toString().contains("|")) {
                val ct = WelderexAppEnvApi.ts
                "$ct|" + syncVersion1
            } else syncVersion1

            domainDataValues.put("_ver", version)
            return domainDataValues
        }

        fun saveSyncData(uid: String, serverTag: String, data: JSONObject?) {
            // A null payload or empty serverTag writes nothing and opens no database.
            if (data == null || serverTag.isEmpty()) {
                return
            }
            var db: SQLiteDatabase? = null
            try {
                AppContextHolder.ensureInit()
                db = DBManagerApi.openDatabase(true)

                // All writes run inside one transaction on the writable database.
                // setTransactionSuccessful is reached only if no exception is thrown first.
                db?.beginTransaction()
                val it = data.keys()
                while (it.hasNext()) {
                    val key = it.next()
                    val value = data.optString(key)
                    if (key == "_ver") {
                        val syncVersion = SyncVersion()
                        // Stores only the text after the first "|", reversing the prefix added on
                        // export. For example, "100|42" stores "42", and a value with no "|" is
                        // stored whole because indexOf gives -1 and the substring starts at 0.
                        syncVersion.version = value.substring(value.indexOf("|") + 1)
                        syncVersion.serverTag = serverTag
                        syncVersion.modify_date = WelderexAppEnvApi.ts.toString()
                        syncVersion.uid = uid
                        db?.execSQL("replace into table_data_center_version (serverTag,version,uid,modify_time) VALUES(?,?,?,?);", arrayOf(syncVersion.serverTag, syncVersion.version, syncVersion.uid, syncVersion.modify_date))
                    } else {
                        // 拆解出 domain 和 ky
                        val pair = key.split("#")
                        // split always returns at least one element, so only the key check
                        // (exactly one "#") filters entries.
                        val tmpState = value.split("|")
                        if (pair.size == 2 && tmpState.size > 0) {
                            val domain = pair[0]
                            val ky = pair[1]

                            // A trailing "|" has an empty status and deletes the local entry,
                            // matching the state-3 export format.
                            if (value.endsWith("|")) {
                                LocalStorageDao.removeValue(domain, ky)
                            } else {
                                val valueJson = JSONObject()
                                // Example: "100|1" is stored as status "1", state 0, modify_time
                                // "100", where modify_time is kept as a string.
                                valueJson.put("status", tmpState[1])
                                valueJson.put("state", 0)
                                valueJson.put("modify_time", tmpState[0])
                                LocalStorageDao.putValue(domain, ky, valueJson.toString())
                            }
                        }
                    }
                }
                db?.setTransactionSuccessful()
            } catch (e: JSONException) {
                WelderexLogApi.exception(DBLessonStudyApiHolder.tag.value, e)
            } finally {
                // Runs on every path, including after a caught JSONException, so the transaction
                // is always handed to commitTransaction.
                WelderexAppDBApi.commitTransaction(db)
            }
        }

        /**
         * 从列表中选择推荐的课程
         */
        fun pickRecommendLesson(
            source: String,
            lessonList: List<String>?,
            fallbackPickLesson: (() -> String?)?,
        ): String? {
            // Both values are backed by preferences through the delegate, so assigning recommendId
            // or recommendTime below persists them.
            var recommendId by SharedPreferenceDelegate("recommend_lesson_id_" + WelderexAppEnvApi.gtypeId + source, "")
            var recommendTime by SharedPreferenceDelegate("recommend_lesson_time_" + WelderexAppEnvApi.gtypeId + source, 0L)

            WelderexLogApi.info("DBLessonStudyApi", "getYesterdayStudyHistoryList recommendId = $recommendId recommendTime = $recommendTime")

            val nowZeroTime = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())

            // recommendTime is in seconds, so the zero time is divided by 1000 before comparing. A
            // cached non-empty id newer than that point is reused without consulting the fallback
            // or the list.
            if (!recommendId.isNullOrEmpty() && recommendTime > nowZeroTime / 1000) {
                return recommendId
            }

            // A non-empty result from the fallback takes priority over lessonList and is cached
            // with the current time in seconds.
            val remoteFirstLesson = fallbackPickLesson?.invoke()
            remoteFirstLesson?.let {
                if (it.isNotEmpty()) {
                    recommendId = it
                    recommendTime = System.currentTimeMillis() / 1000
                    return it
                }
            }

            if (!lessonList.isNullOrEmpty()) {
                val yesDayLearnLessonList = LocalStorageDao.getKeysWithPrefix(source)

                // Removes learned lessons through the iterator so the copy can shrink while it is
                // walked, leaving lessonList unchanged.
                val firstLesson = run {
                    // 优先推荐没学过的课程，否则取最后一个
                    val subLessonList = arrayListOf<String>()
                    subLessonList.addAll(lessonList)
                    with(subLessonList.iterator()) {
                        forEach {
                            if (yesDayLearnLessonList.contains(it)) {
                                remove()
                            }
                        }
                    }
                    if (subLessonList.size > 0) {
                        subLessonList[0]
                    } else {
                        // When every lesson is already learned, the last lesson is recommended.
                        // Example: list [a,b,c] with learned {a} gives b, and with learned {a,b,c}
                        // gives c.
                        lessonList[lessonList.size - 1]
                    }
                }

                recommendId = firstLesson
                recommendTime = System.currentTimeMillis() / 1000
                return firstLesson
            }
            return null
        }

        /**
         * Returns null unless both lessonList and programCode are non-empty.
         */
        fun pickFreeRecommendLesson(dtype: String, programCode: String?, lessonList: List<String>?): String? {
            var recommendId: String? = null
            if (!lessonList.isNullOrEmpty() && !programCode.isNullOrEmpty()) {
                //是否购买某个group里的资源
                if (WelderexAppAuthApi.isAuthorize(programCode, true)) {
                    // Authorized users get the normal pick with no fallback, including its cache
                    // check and cache write.
                    return pickRecommendLesson(dtype, lessonList, null)
                } else {
                    val yesDayLearnLessonList = LocalStorageDao.getKeysWithPrefix(dtype)
                    val subLessonList = if (!lessonList.isNullOrEmpty()) lessonList else null
                    if (subLessonList != null && subLessonList.isNotEmpty()) {
                        // The module's free list decides which lessons count. If it is null,
                        // recommendId stays null, and "" is still written as the cached id.
                        val freeLessonList = ModuleInfoStore.loadModuleInfo(dtype, Gson())?.introInfo?.free
                        if (freeLessonList != null) {
                            val freeLearnLessonList = ArrayList<String>()
                            val allFreeLessonList = ArrayList<String>()
                            // Both lists receive the same lessons in lessonList order. The first
                            // copy is filtered by learned state below, and the second keeps every
                            // free lesson for the final fallback.
                            subLessonList.forEach { uuid ->
                                if (freeLessonList.contains(uuid)) {
                                    freeLearnLessonList.add(uuid)
                                    allFreeLessonList.add(uuid)
                                }
                            }
                            // 优先推荐没学过的免费课程，否则取最后一个免费课程
                            recommendId = run {
                                val subLessonList = arrayListOf<String>()
                                subLessonList.addAll(freeLearnLessonList)
                                with(subLessonList.iterator()) {
                                    forEach {
                                        if (yesDayLearnLessonList.contains(it)) {
                                            remove()
                                        }
                                    }
                                }
                                if (subLessonList.size > 0) {
                                    subLessonList[0]
                                } else if (allFreeLessonList.isNotEmpty()) {
                                    // For any non-empty list the index resolves to the last
                                    // position. A single free lesson gives index 0.
                                    allFreeLessonList[if ((allFreeLessonList.size - 1) > 0) (allFreeLessonList.size - 1) else 0]
                                } else {
                                    null
                                }
                            }
                        }
                        val idKey = "recommend_lesson_id_" + WelderexAppEnvApi.gtypeId + dtype
                        // Uses the same key names that pickRecommendLesson reads through
                        // SharedPreferenceDelegate, but writes through PreferenceStore. The time
                        // is written as a string of server time in seconds.
                        PreferenceStore.putString(idKey, recommendId ?: "")
                        val timeKey = "recommend_lesson_time_" + WelderexAppEnvApi.gtypeId + dtype
                        val serverTime: Long = WelderexAppEnvApi.servertime / 1000
                        PreferenceStore.putString(timeKey, serverTime.toString())
                    }
                }
            }
            return recommendId
        }
    }

    /**
     * Synchronized on this instance only. The written value contains "state", so
     * getLessonLocalForSync exports it. For example, ts 100 is exported as "100|1".
     */
    @Synchronized
    fun markLessonState(domain: String, ky: String) {
        val valueJson = JSONObject()
        valueJson.put("status", "1")
        valueJson.put("state", 2)
        valueJson.put("modify_time", WelderexAppEnvApi.ts)
        LocalStorageDao.putValue(domain, ky, valueJson.toString())
    }
}
