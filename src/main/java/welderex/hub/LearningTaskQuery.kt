/*
 * Reads a learner's unit history from the learning-info, familiar and review-plan tables to sort
 * word units into daily task buckets. It also converts that local data to and from a flat JSON map
 * for syncing. Both daily-task methods open the database and fill a SparseArray of ten preset
 * buckets through a chain of raw queries. Each query reuses lists, maps and placeholder strings
 * built by the earlier ones, and the last cursor is closed in finally. buildSyncData emits every
 * row whose state is not 0, and applySyncData writes such a map back inside one transaction before
 * resetting all states to 0. The state-3 rows that removeLearningInfo creates travel through this
 * round trip as deletions.
 */
package welderex.hub

import com.welderex.framework.repo.db.impl.FrameworkDatabase
import android.database.Cursor
import android.text.TextUtils
import android.util.SparseArray
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.pojo.SyncVersion
import cn.telleto.android.digitize.repo.database.impl.DaoReviewPlanImplHolder
import cn.telleto.android.digitize.repo.database.impl.DaoSyncDataVersionImplHolder
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import org.json.JSONException
import org.json.JSONObject
import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * Every query helper lives in the companion. Only removeLearningInfo needs an instance, and its
 * synchronized lock is that instance.
 */
class LearningTaskQuery {

    companion object {

        /**
         * 指定单元学习任务更新
         * @param uid String 用户id
         * @param source String? 任务ID
         * @param userRandomTasks 所选的单元
         * @return 按任务分组的单元列表
         */
        @JvmStatic
        fun queryDailyWordTasksByUnits(uid: String, source: String?, planTasksCount: Int, simpleTasksCount: Int, capacity: Int, userRandomTasks: List<String>?): SparseArray<MutableList<String>> {

            // The learned and familiar lookups below ignore source; only today's max(type) query
            // filters by it. Bucket sizes are capped by planTasksCount, simpleTasksCount and
            // capacity. Elapsed time from here is logged at the end unless the early-return branch
            // runs.
            val startTime = System.currentTimeMillis()

            // These are the bucket keys of the returned SparseArray. learingTasks is 8 and
            // randomLearingTasks is 9, so callers must rely on these numbers, not on declaration
            // order. queryDailyWordTasks uses the same keys.
            val difficultTasks = 0
            val redPenTasks = 1
            val managerPlanTasks = 2
            val matchTasks = 3
            val planTasks = 4
            val simpleTasks = 5
            val randomTasks = 6
            val randomPlanTasks = 7
            val randomLearingTasks = 9
            val learingTasks = 8

            // Every bucket is created up front, so each later response.get(key) finds a list. An
            // exception part way through leaves the buckets filled so far plus empty ones.
            val response = SparseArray<MutableList<String>>().apply {
                put(difficultTasks, ArrayList<String>())

                put(redPenTasks, ArrayList<String>())
                put(managerPlanTasks, ArrayList<String>())
                put(matchTasks, ArrayList<String>())

                put(planTasks, ArrayList<String>())
                put(simpleTasks, ArrayList<String>())
                put(randomTasks, ArrayList<String>())
                put(randomPlanTasks, ArrayList<String>())
                put(randomLearingTasks, ArrayList<String>())
                put(learingTasks, ArrayList<String>())
            }

            // 此处没有单选的单元
            val randomUnitStr: StringBuilder? = null

            // The cursor is declared outside try so that finally can close whichever cursor was
            // assigned last, even when a query throws.
            var cursor: Cursor? = null
            try {
                DbBootstrap.prepare()
                val db = DatabaseProvider.openDatabase(false)

                // A non-null list takes the full planning path. Null falls to the else branch,
                // which only fills the conquered and learned buckets and returns early.
                if (userRandomTasks != null) {

                    // zeroTime is the start of today in milliseconds as given by getZeroTime.
                    // zero_time columns are compared in seconds, so zeroTimeBatch is the same
                    // instant divided by 1000, as an argument string.
                    val zeroTime = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
                    val zeroTimeBatch = (zeroTime / 1000).toString()

                    //单元数据
                    val randomUnitList = ArrayList<String>()

                    // One ? is added per selected unit and the trailing comma is then removed, so
                    // three units give (?,?,?). randomUnitList starts as a copy of the selection
                    // and is later narrowed to never-learned, unmastered units.
                    val planUnitStr = StringBuilder()
                    planUnitStr.append("(")
                    for (uwid in userRandomTasks) {
                        planUnitStr.append("?")
                        planUnitStr.append(",")

                        randomUnitList.add(uwid)
                    }
                    planUnitStr.deleteCharAt(planUnitStr.length - 1)
                    planUnitStr.append(")")

                    val allLearnedUnitsList = ArrayList<String>()
                    val learnedNotMasteredList = ArrayList<String>()

                    //看哪些学过了
                    var querySql = "select distinct uwid from table_learning_info where uid=? and uwid in ${if (TextUtils.isEmpty(randomUnitStr)) planUnitStr else randomUnitStr};"
                    // Arguments are uid followed by the units in list order, matching the
                    // placeholders one to one. There is no source filter, so a unit learned under
                    // any source counts as learned.
                    cursor = db?.rawQuery(querySql, arrayOf<String?>(uid) + userRandomTasks)

                    // learnedUnitStr gets one placeholder per learned unit so it pairs with
                    // allLearnedUnitsList as arguments in the level-4 query below. It stays null
                    // when nothing was learned, which skips that query.
                    var learnedUnitStr: StringBuilder? = null
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val uwid = cursor.getString(0)

                            allLearnedUnitsList.add(uwid)
                            learnedNotMasteredList.add(uwid)

                            if (learnedUnitStr == null) {
                                learnedUnitStr = StringBuilder()
                                learnedUnitStr!!.append("(")
                            }
                            learnedUnitStr!!.append("?")
                            learnedUnitStr!!.append(",")
                            cursor.moveToNext()
                        }
                    }
                    // Each cursor is closed before the variable is reused; finally only closes the
                    // last one.
                    WelderexAppDBApi.closeCursor(cursor)

                    if (learnedUnitStr != null) {
                        learnedUnitStr!!.deleteCharAt(learnedUnitStr!!.length - 1)
                        learnedUnitStr!!.append(")")
                    }
                    // difficultTasks gets a copy of every selected unit that has any learning row
                    // for this user. Because it is a copy, the later sort of allLearnedUnitsList
                    // does not reorder this bucket.
                    response.get(difficultTasks).addAll(ArrayList<String>(allLearnedUnitsList))

                    // These maps keep the level and modify_time of each selected unit that has a
                    // familiar row. They drive today's classification and the review-due test
                    // further down.
                    val familiarUnitLists = ArrayList<String>()
                    val familiarUnitMaps = HashMap<String, Int>()
                    val familiarModifyTimeMaps = HashMap<String, Long>()

                    querySql = "select uwid,level,modify_time from table_familiar where uid=? and uwid in ${if (TextUtils.isEmpty(randomUnitStr)) planUnitStr else randomUnitStr};"
                    cursor = db?.rawQuery(querySql, arrayOf<String?>(uid) + userRandomTasks)

                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val uwid = cursor.getString(0)
                            val level = cursor.getInt(1)
                            val modifyTime = cursor.getLong(2)

                            familiarUnitMaps[uwid] = level
                            familiarModifyTimeMaps[uwid] = modifyTime

                            // Level 4 and above counts as mastered.
                            if (level >= 4) {
                                familiarUnitLists.add(uwid)
                            }

                            cursor.moveToNext()
                        }
                    }
                    WelderexAppDBApi.closeCursor(cursor)

                    // redPenTasks holds the selected units at level 4 or above.
                    response.get(redPenTasks).addAll(ArrayList<String>(familiarUnitLists))

                    //去除学过的单元
                    randomUnitList.removeAll(allLearnedUnitsList)
                    //去除已掌握的单元
                    randomUnitList.removeAll(familiarUnitLists)

                    // managerPlanTasks holds selected units with no learning row and either no
                    // familiar row or a level below 4. The same narrowed randomUnitList also
                    // supplies the new-unit candidates further down.
                    response.get(managerPlanTasks).addAll(ArrayList<String>(randomUnitList))

                    // This removes units whose level is exactly 4 from the learned list, so
                    // matchTasks holds learned units at any other level. Arguments are uid, "4",
                    // then the learned units matching learnedUnitStr.
                    if (learnedUnitStr != null) {
                        querySql = "select uwid from table_familiar where uid=? and level=? and uwid in $learnedUnitStr"
                        cursor = db?.rawQuery(querySql, arrayOf<String?>(uid, "4") + allLearnedUnitsList)
                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                            cursor!!.moveToFirst()
                            while (!cursor.isAfterLast) {
                                learnedNotMasteredList.remove(cursor.getString(0))
                                cursor.moveToNext()
                            }
                        }
                        WelderexAppDBApi.closeCursor(cursor)
                    }

                    response.get(matchTasks).addAll(ArrayList<String>(learnedNotMasteredList))

                    //今天学过、只学过一天的单元
                    val onceLearnedUnits = ArrayList<String>()
                    //今天学过、学过多天的单元
                    val repeatedLearnedUnits = ArrayList<String>()
                    // These hold units learned today under this source that are not yet finished,
                    // split into first-day and repeated like the two lists above.
                    val onceUnlearnedUnits = ArrayList<String>()
                    val repeatedUnlearnedUnits = ArrayList<String>()
                    //单元学习的天数
                    val learnDaysMap = HashMap<String, Int>()

                    // For each selected unit studied today under any source, this counts the
                    // distinct days it was ever studied. A unit studied today and on two earlier
                    // days maps to 3. Units not studied today get no entry, and the review step
                    // relies on that.
                    querySql = "select uwid,count(distinct zero_time) from table_learning_info where uid=? group by uwid having uwid in (select distinct uwid from table_learning_info where uid=? and zero_time=? and uwid in $planUnitStr);"
                    cursor = db!!.rawQuery(querySql, arrayOf<String?>(uid, uid, zeroTimeBatch) + userRandomTasks)
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val uwid = cursor.getString(0)
                            learnDaysMap[uwid] = cursor.getInt(1)
                            cursor.moveToNext()
                        }
                    }
                    WelderexAppDBApi.closeCursor(cursor)

                    // This finds the highest type per selected unit studied today under this
                    // source. The arguments repeat uid, zeroTimeBatch and source for the outer and
                    // inner query before the unit list.
                    querySql = "select uwid,max(type) from table_learning_info where uid=? and zero_time=? and source=? group by uwid having uwid in (select distinct uwid from table_learning_info where uid=? and zero_time=? and source=? and uwid in $planUnitStr);"
                    cursor = db.rawQuery(querySql, arrayOf<String?>(uid, zeroTimeBatch, source, uid, zeroTimeBatch, source) + userRandomTasks)

                    // These count units already done today, split into first-day and repeated.
                    // They reduce the plan and review limits further down.
                    var onceDoneCount = 0
                    var repeatedDoneCount = 0
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val uwid = cursor.getString(0)
                            val maxType = cursor.getInt(1)
                            // level is null for units without a familiar row, so such units never
                            // count as done through the level test.
                            val level = familiarUnitMaps[uwid]
                            // A missing entry defaults to 0, which is handled the same as a first
                            // day.
                            val learnDays = if (learnDaysMap.containsKey(uwid)) learnDaysMap[uwid]!! else 0

                            if (learnDays > 1) {
                                repeatedLearnedUnits.add(uwid)
                            } else {
                                onceLearnedUnits.add(uwid)
                            }

                            // A unit is unfinished while maxType is below capacity. With capacity
                            // 3, maxType 2 on a first day without level 4 goes to
                            // onceUnlearnedUnits, while maxType 3 only increments onceDoneCount.
                            // Unfinished units at level 4 or above are still counted as done.
                            if (maxType < capacity) {
                                if (level != null && level >= 4) {
                                    if (learnDays > 1) {
                                        repeatedDoneCount++
                                    } else {
                                        onceDoneCount++
                                    }
                                } else if (learnDays > 1) {
                                    repeatedUnlearnedUnits.add(uwid)
                                } else {
                                    onceUnlearnedUnits.add(uwid)
                                }
                            } else if (learnDays <= 1) {
                                onceDoneCount++
                            } else {
                                repeatedDoneCount++
                            }
                            cursor.moveToNext()
                        }
                    }
                    WelderexAppDBApi.closeCursor(cursor)

                    // randomLearingTasks lists today's units for this source, repeated ones first.
                    response.get(randomLearingTasks).addAll(repeatedLearnedUnits)
                    response.get(randomLearingTasks).addAll(onceLearnedUnits)

                    //到了复习时间的单元
                    val reviewUnitList = ArrayList<String>()
                    // Review candidates are learned units studied before today that have no
                    // learnDaysMap entry, meaning they were not studied today. The list is first
                    // sorted by familiar level, and compareBy places units with no level before
                    // any leveled unit.
                    if (allLearnedUnitsList.size > 0) {
                        // 按掌握程度排序
                        allLearnedUnitsList.sortWith(compareBy<String> { familiarUnitMaps[it] })

                        // This builds one placeholder per sorted learned unit, matching the
                        // argument list passed with it.
                        var learnedSortedStr: StringBuilder? = null
                        for (uwid in allLearnedUnitsList) {
                            if (learnedSortedStr == null) {
                                learnedSortedStr = StringBuilder()
                                learnedSortedStr!!.append("(")
                            }
                            learnedSortedStr!!.append("?")
                            learnedSortedStr!!.append(",")
                        }
                        if (learnedSortedStr != null) {
                            learnedSortedStr!!.deleteCharAt(learnedSortedStr!!.length - 1)
                            learnedSortedStr!!.append(")")
                        }

                        // This selects learned units with at least one row dated before today,
                        // under any source.
                        querySql = "select distinct uwid from table_learning_info where uid=? and zero_time<? and uwid in $learnedSortedStr;"
                        cursor = db.rawQuery(querySql, arrayOf<String?>(uid, zeroTimeBatch) + allLearnedUnitsList)
                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                            cursor!!.moveToFirst()
                            while (!cursor.isAfterLast) {
                                val uwid = cursor.getString(0)
                                if (!learnDaysMap.containsKey(uwid)) {
                                    val level = familiarUnitMaps[uwid]
                                    val modifyTime = familiarModifyTimeMaps[uwid]
                                    // Units with both a level and a modify_time go through the
                                    // interval test. A unit learned earlier but without a familiar
                                    // row is always due. Level 4 and above is never added.
                                    if (level != null && modifyTime != null) {
                                        if (level < 4) {
                                            //按掌握等级计算复习间隔
                                            if (WelderexAppEnvApi.getZeroTime((level - 1) * 86400000 + modifyTime * 1000L) < zeroTime) {
                                                reviewUnitList.add(uwid)
                                            }
                                        }
                                    } else {
                                        reviewUnitList.add(uwid)
                                    }
                                }
                                cursor.moveToNext()
                            }
                        }
                        WelderexAppDBApi.closeCursor(cursor)
                    }

                    // This is the number of review slots left after repeated units already done
                    // today, never below 0. With simpleTasksCount 5 and repeatedDoneCount 2 the
                    // limit is 3, so only the first three of four candidates go to learingTasks.
                    val repeatLimit = (simpleTasksCount - repeatedDoneCount).coerceAtLeast(0)
                    // LinkedHashSet keeps insertion order and drops a unit that is both an
                    // unfinished repeated unit and due for review.
                    val repeatSet = LinkedHashSet<String>(repeatedUnlearnedUnits)
                    repeatSet.addAll(reviewUnitList)
                    if (repeatSet.size > repeatLimit) {
                        response.get(learingTasks).addAll(ArrayList<String>(repeatSet).subList(0, repeatLimit))
                    } else {
                        response.get(learingTasks).addAll(repeatSet)
                    }

                    // New-unit slots are planTasksCount minus the first-day units done today.
                    // Candidates are today's unfinished first-day units followed by never-learned
                    // ones. The two lists cannot overlap because randomUnitList excludes every
                    // learned unit. No randomPlanTasks are added when the limit is 0 or less.
                    val newLimit = planTasksCount - onceDoneCount
                    if (newLimit > 0) {
                        val newCandidates = ArrayList<String>()
                        newCandidates.addAll(onceUnlearnedUnits)
                        newCandidates.addAll(randomUnitList)
                        if (newCandidates.size > newLimit) {
                            response.get(randomPlanTasks).addAll(ArrayList<String>(newCandidates).subList(0, newLimit))
                        } else {
                            response.get(randomPlanTasks).addAll(newCandidates)
                        }
                    }

                    // simpleTasks takes today's repeated units first, then learingTasks,
                    // deduplicated and cut to simpleTasksCount.
                    val reviewSet = LinkedHashSet<String>(repeatedLearnedUnits)
                    reviewSet.addAll(response.get(learingTasks))
                    if (reviewSet.size > simpleTasksCount) {
                        response.get(simpleTasks).addAll(ArrayList<String>(reviewSet).subList(0, simpleTasksCount))
                    } else {
                        response.get(simpleTasks).addAll(reviewSet)
                    }

                    // planTasks takes today's first-day units, then randomPlanTasks, deduplicated
                    // and cut to planTasksCount. It stays empty when that count is 0 or less.
                    if (planTasksCount > 0) {
                        val newSet = LinkedHashSet<String>(onceLearnedUnits)
                        newSet.addAll(response.get(randomPlanTasks))
                        if (newSet.size > planTasksCount) {
                            response.get(planTasks).addAll(ArrayList<String>(newSet).subList(0, planTasksCount))
                        } else {
                            response.get(planTasks).addAll(newSet)
                        }
                    }

                    // randomTasks is the plain concatenation of planTasks and simpleTasks.
                    response.get(randomTasks).addAll(response.get(planTasks))
                    response.get(randomTasks).addAll(response.get(simpleTasks))
                } else {

                    //已征服的
                    var querySql = "select distinct uwid from table_familiar where uid=? and level=? and uwid in $randomUnitStr;"

                    // Non-empty uwids at level 4 are collected into redPenTasks. Only uid and "4"
                    // are bound as arguments.
                    cursor = db?.rawQuery(querySql, arrayOf(uid, "4"))
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val uwid = cursor.getString(0)
                            if (!TextUtils.isEmpty(uwid)) {
                                response.get(redPenTasks).add(uwid)
                            }
                            cursor.moveToNext()
                        }
                    }
                    WelderexAppDBApi.closeCursor(cursor)

                    // A set is used so that a unit which is both conquered and learned under this
                    // source appears once in difficultTasks.
                    val allLearnedUnitsList = HashSet<String>(response.get(redPenTasks))

                    querySql = "select distinct uwid from table_learning_info where uid=? and source=? and uwid in $randomUnitStr;"

                    cursor = db?.rawQuery(querySql, arrayOf(uid, source))
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            allLearnedUnitsList.add(cursor.getString(0))
                            cursor.moveToNext()
                        }
                    }
                    WelderexAppDBApi.closeCursor(cursor)

                    //曾经学过的或者征服的
                    response.get(difficultTasks).addAll(ArrayList<String>(allLearnedUnitsList))
                    // Returning here skips the timing log; finally still closes the cursor.
                    return response
                }
            } catch (ex: Exception) {
                // Any failure is logged, and the method then returns whatever the buckets hold so
                // far.
                WelderexLogApi.exception(getLogTag(), ex)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }

            val endTime = System.currentTimeMillis()
            // The source and elapsed milliseconds are logged at error level.
            WelderexLogApi.error(getLogTag(), "getDailyWordLearingTask source: $source load: ${endTime - startTime}")

            return response
        }

        /**
         * 选任务定时更新
         * @param uid String 用户id
         * @param source String 任务ID
         * @param capacity 学习量
         * @param randomUnitList 所有的单元
         * @param userUnitList 单选的单元
         * @return 按任务分组的单元列表
         */
        @JvmStatic
        fun queryDailyWordTasks(uid: String, source: String,
                                capacity: Int,
                                randomUnitList: List<String>?,
                                userUnitList: List<String>?): SparseArray<MutableList<String>> {

            // Here learned status is tied to source, and an optional selection narrows the learned
            // and familiar lookups. capacity alone sets how many review and new units are planned.
            // Elapsed time is logged at the end except on the early-return branch.
            val startTime0 = System.currentTimeMillis()

            // These are the same bucket keys as in queryDailyWordTasksByUnits.
            val difficultTasks = 0
            val redPenTasks = 1
            val managerPlanTasks = 2
            val matchTasks = 3
            val planTasks = 4
            val simpleTasks = 5
            val randomTasks = 6
            val randomPlanTasks = 7
            val randomLearingTasks = 9
            val learingTasks = 8

            val response = SparseArray<MutableList<String>>().apply {
                put(difficultTasks, ArrayList<String>())

                put(redPenTasks, ArrayList<String>())
                put(managerPlanTasks, ArrayList<String>())
                put(matchTasks, ArrayList<String>())
                put(planTasks, ArrayList<String>())
                put(simpleTasks, ArrayList<String>())
                put(randomTasks, ArrayList<String>())
                put(randomPlanTasks, ArrayList<String>())
                put(randomLearingTasks, ArrayList<String>())
                put(learingTasks, ArrayList<String>())
            }

            var cursor: Cursor? = null

            try {
                DbBootstrap.prepare()
                val db = DatabaseProvider.openDatabase(false)

                //单选的单元
                var randomUnitStr: StringBuilder? = null
                val randomUnitArgs = ArrayList<String>()

                if (userUnitList != null && userUnitList.isNotEmpty()) {
                    //单选的单元逗号隔开
                    randomUnitStr = StringBuilder()
                    randomUnitStr.append("(")
                    for (uwid in userUnitList) {
                        randomUnitStr.append("?")
                        randomUnitArgs.add(uwid)
                        randomUnitStr.append(",")
                    }
                    randomUnitStr.deleteCharAt(randomUnitStr.length - 1)
                    randomUnitStr.append(")")
                }

                // The planning path runs when randomUnitList exists and is non-empty, or when
                // there is no selection at all. A missing randomUnitList, or an empty one
                // alongside a selection, goes to the else branch.
                if (randomUnitList != null && (randomUnitList.isNotEmpty() || userUnitList == null || userUnitList.isEmpty())) {

                    val zeroTime = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
                    val zeroTimeBatch = (zeroTime / 1000).toString()

                    val remainingUnitList = ArrayList<String>()

                    val planUnitStr = StringBuilder()
                    planUnitStr.append("(")
                    for (unit in randomUnitList) {
                        planUnitStr.append("?")
                        planUnitStr.append(",")

                        remainingUnitList.add(unit)
                    }
                    planUnitStr.deleteCharAt(planUnitStr.length - 1)
                    planUnitStr.append(")")

                    val allLearnedUnitIDList = ArrayList<String>()
                    val learnedNotMasteredList = ArrayList<String>()

                    //看哪些学过了
                    var querySql = "select distinct uwid from table_learning_info where uid=? and source=? and uwid in ${if (TextUtils.isEmpty(randomUnitStr)) planUnitStr else randomUnitStr};"
                    // When a selection exists, both the IN clause and its arguments come from it;
                    // otherwise both come from randomUnitList. The familiar query makes the same
                    // choice with the test written the other way round.
                    cursor = db?.rawQuery(querySql, arrayOf<String?>(uid, source) + (if (TextUtils.isEmpty(randomUnitStr)) randomUnitList else randomUnitArgs))

                    var learnedUnitStr: StringBuilder? = null
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val uwid = cursor.getString(0)

                            allLearnedUnitIDList.add(uwid)
                            learnedNotMasteredList.add(uwid)

                            if (learnedUnitStr == null) {
                                learnedUnitStr = StringBuilder()
                                learnedUnitStr!!.append("(")
                            }
                            learnedUnitStr!!.append("?")
                            learnedUnitStr!!.append(",")
                            cursor.moveToNext()
                        }
                    }
                    WelderexAppDBApi.closeCursor(cursor)

                    if (learnedUnitStr != null) {
                        learnedUnitStr!!.deleteCharAt(learnedUnitStr!!.length - 1)
                        learnedUnitStr!!.append(")")
                    }
                    // difficultTasks holds units learned under this source within the chosen
                    // scope.
                    response.get(difficultTasks).addAll(ArrayList(allLearnedUnitIDList))

                    val familiarUnitList = ArrayList<String>()
                    val familiarHashMap = HashMap<String, Int>()

                    // familiarHashMap holds the level of every scoped unit that has a familiar
                    // row. Later only its keys are used, to tell units with a familiar row from
                    // those without one.
                    querySql = "select uwid,level from table_familiar where uid=? and uwid in ${if (!TextUtils.isEmpty(randomUnitStr)) randomUnitStr else planUnitStr};"
                    cursor = db?.rawQuery(querySql, arrayOf<String?>(uid) + (if (!TextUtils.isEmpty(randomUnitStr)) randomUnitArgs else randomUnitList))

                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val uwid = cursor.getString(0)
                            val level = cursor.getInt(1)

                            familiarHashMap[uwid] = level

                            if (level >= 4) {
                                //已经征服的单元
                                familiarUnitList.add(uwid)
                            }

                            cursor.moveToNext()
                        }
                    }
                    WelderexAppDBApi.closeCursor(cursor)

                    response.get(redPenTasks).addAll(ArrayList<String>(familiarUnitList))

                    //去除学过的单元
                    remainingUnitList.removeAll(allLearnedUnitIDList)
                    //去除已征服的单元
                    remainingUnitList.removeAll(familiarUnitList)

                    // managerPlanTasks holds plan units that are neither learned under this source
                    // nor at level 4 or above.
                    response.get(managerPlanTasks).addAll(ArrayList<String>(remainingUnitList))

                    // This drops level-4 units from the learned list used for matchTasks.
                    // Arguments follow the placeholders in learnedUnitStr.
                    if (learnedUnitStr != null) {
                        querySql = "select uwid from table_familiar where uid=? and level=? and uwid in $learnedUnitStr"
                        cursor = db?.rawQuery(querySql, arrayOf<String?>(uid, "4") + allLearnedUnitIDList)
                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                            cursor!!.moveToFirst()
                            while (!cursor.isAfterLast) {
                                learnedNotMasteredList.remove(cursor.getString(0))
                                cursor.moveToNext()
                            }
                        }
                        WelderexAppDBApi.closeCursor(cursor)
                    }

                    response.get(matchTasks).addAll(ArrayList<String>(learnedNotMasteredList))

                    val allDailyLearnPlanCount = ArrayList<String>()
                    val dailyLearnPlanUnits = ArrayList<String>()

                    //今天学过的单元
                    val planUnitsOfOncePlan = ArrayList<String>()

                    // This reads every unit studied today under this source, regardless of the
                    // selection. These units fill randomLearingTasks and are skipped by the review
                    // picks below.
                    cursor = db?.rawQuery("select distinct uwid from table_learning_info where uid=? and source=? and zero_time=?;", arrayOf(uid, source, zeroTimeBatch))

                    var todayUnitStr: StringBuilder? = null
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val uwid = cursor.getString(0)

                            planUnitsOfOncePlan.add(uwid)

                            if (todayUnitStr == null) {
                                todayUnitStr = StringBuilder()
                                todayUnitStr!!.append("(")
                            }
                            todayUnitStr!!.append("?")
                            todayUnitStr!!.append(",")
                            cursor.moveToNext()
                        }
                    }
                    WelderexAppDBApi.closeCursor(cursor)

                    response.get(randomLearingTasks).addAll(ArrayList(planUnitsOfOncePlan))

                    if (todayUnitStr != null) {
                        todayUnitStr!!.deleteCharAt(todayUnitStr!!.length - 1)
                        todayUnitStr!!.append(")")
                    }
                    if (todayUnitStr != null) {

                        // This counts every row of each of today's units for this source across
                        // all days, so it counts rows, not distinct days. More than one row, or a
                        // single row with no familiar entry, goes to simpleTasks. A single row
                        // with a familiar entry goes to planTasks.
                        cursor = db?.rawQuery("select count(*),uwid from table_learning_info where uid=? and source=? and uwid in $todayUnitStr group by uwid;", arrayOf<String?>(uid, source) + planUnitsOfOncePlan)
                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                            cursor!!.moveToFirst()
                            while (!cursor.isAfterLast) {
                                val count = cursor.getInt(0)
                                val uwid = cursor.getString(1)

                                if (count > 1) {
                                    allDailyLearnPlanCount.add(uwid)
                                } else if (count == 1) {
                                    if (!familiarHashMap.containsKey(uwid)) {
                                        allDailyLearnPlanCount.add(uwid)
                                    } else {
                                        dailyLearnPlanUnits.add(uwid)
                                    }
                                }
                                cursor.moveToNext()
                            }
                        }
                        WelderexAppDBApi.closeCursor(cursor)

                        response.get(planTasks).addAll(ArrayList<String>(dailyLearnPlanUnits))
                        response.get(simpleTasks).addAll(ArrayList<String>(allDailyLearnPlanCount))
                    }

                    //到了复习时间的单元
                    val mixDailyPlanUnits = ArrayList<String>()

                    //计算需要学习的总数
                    val needLessonWordCount = capacity - allDailyLearnPlanCount.size - dailyLearnPlanUnits.size

                    // needLessonWordCount is capacity minus today's units already placed. Capacity
                    // 10 with 3 simple and 2 plan units leaves 5 slots for review and new units.
                    // Review picks only run when something was learned.
                    if (learnedUnitStr != null) {

                        // Per learned unit, this returns the latest study day across all sources,
                        // plus level and modify_time from a left join. Units without a familiar
                        // row read as 0 through getInt. Being NULL, they sort first in SQLite's
                        // ascending order.
                        querySql = "select table_learning_info.uwid,MAX(table_learning_info.zero_time),table_familiar.level as level,table_familiar.modify_time from table_learning_info LEFT JOIN table_familiar ON table_learning_info.uwid=table_familiar.uwid and table_learning_info.uid=table_familiar.uid where table_learning_info.uid=? and table_learning_info.uwid in $learnedUnitStr group by table_learning_info.uwid order by level;"

                        cursor = db?.rawQuery(querySql, arrayOf<String?>(uid) + allLearnedUnitIDList)

                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {

                            // i counts review picks. The budget is checked before each candidate,
                            // so a zero or negative needLessonWordCount adds nothing.
                            var i = 0
                            cursor!!.moveToFirst()
                            while (!cursor.isAfterLast) {
                                val uwid = cursor.getString(0)
                                val zeroTime2 = cursor.getInt(1).toLong()

                                //掌握等级
                                val streakDays = cursor.getInt(2)

                                //修改掌握时间
                                val reviewTime = cursor.getInt(3)

                                // Level and modify_time both 0 mark a unit without usable familiar
                                // data. Such a unit is due if its last study day is before today.
                                if (streakDays == 0 && reviewTime == 0) {
                                    if (zeroTime2 < zeroTime / 1000) {
                                        if (i >= needLessonWordCount) {
                                            break
                                        }
                                        // A unit studied today is skipped without using a slot.
                                        if (!planUnitsOfOncePlan.contains(uwid)) {
                                            mixDailyPlanUnits.add(uwid)
                                            i++
                                        }
                                    }
                                } else if (WelderexAppEnvApi.getZeroTime(reviewTime * 1000L + (streakDays - 1) * 86400000) < zeroTime) {
                                    // This uses the same due test as the units variant: the day of
                                    // modify_time plus level-1 days must be before today. Only
                                    // units below level 4 that were not studied today are taken.
                                    if (i >= needLessonWordCount) {
                                        break
                                    }
                                    if (!planUnitsOfOncePlan.contains(uwid) && streakDays < 4) {
                                        mixDailyPlanUnits.add(uwid)
                                        i++
                                    }
                                }

                                cursor.moveToNext()
                            }
                        }
                    }
                    WelderexAppDBApi.closeCursor(cursor)

                    // Review picks go to both simpleTasks and learingTasks.
                    response.get(simpleTasks).addAll(ArrayList<String>(mixDailyPlanUnits))
                    response.get(learingTasks).addAll(ArrayList<String>(mixDailyPlanUnits))

                    //补充没学过的新单元
                    val newUnitList = ArrayList<String>()
                    // remainingCount is the leftover budget. It is cut so that learned plus new
                    // never exceeds the plan size: 10 units with 8 learned and 5 slots left allow
                    // 2. Units are then taken in randomUnitList order, skipping learned and
                    // level-4 units.
                    var remainingCount = needLessonWordCount - mixDailyPlanUnits.size
                    if (remainingCount > 0) {
                        val learnedCount = allLearnedUnitIDList.size
                        val unitCount = randomUnitList.size
                        if (learnedCount + remainingCount >= unitCount) {
                            remainingCount = unitCount - learnedCount
                        }
                        for (index in 0 until unitCount) {
                            val unit = randomUnitList[index]
                            if (!familiarUnitList.contains(unit) && !allLearnedUnitIDList.contains(unit)) {
                                // The check comes before adding, so an exhausted count stops at
                                // the next eligible unit.
                                if (remainingCount <= 0) {
                                    break
                                }
                                newUnitList.add(unit)
                                remainingCount--
                            }
                        }
                    }
                    // New units go to both planTasks and randomPlanTasks.
                    response.get(planTasks).addAll(ArrayList<String>(newUnitList))
                    response.get(randomPlanTasks).addAll(ArrayList<String>(newUnitList))

                    // This counts distinct units finished today (status 1) under this source.
                    cursor = db?.rawQuery("select count(distinct(uwid)) from table_learning_info where uid=? and source=? and zero_time=? and status=?;", arrayOf(uid, source, zeroTimeBatch, "1"))
                    val learnedTodayCount = if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        cursor.getInt(0)
                    } else {
                        0
                    }
                    WelderexAppDBApi.closeCursor(cursor)

                    // Today's status-0 units fill learingTasks up to capacity minus
                    // learnedTodayCount rows. Capacity 10 with 7 finished looks only at the first
                    // 3 rows. A unit at level 4 or above among them uses up a slot without being
                    // added.
                    cursor = db?.rawQuery("select distinct(uwid) from table_learning_info where uid=? and source=? and zero_time=? and status=?;", arrayOf(uid, source, zeroTimeBatch, "0"))
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        var i = 0
                        while (!cursor.isAfterLast) {
                            if (i < capacity - learnedTodayCount) {
                                val uwid = cursor.getString(0)
                                if (!familiarUnitList.contains(uwid)) {
                                    response.get(learingTasks).add(uwid)
                                }
                                i++
                            }
                            cursor.moveToNext()
                        }
                    }
                    WelderexAppDBApi.closeCursor(cursor)
                } else {
                    //已征服的
                    var querySql = "select distinct uwid from table_familiar where uid=? and level=? and uwid in $randomUnitStr;"
                    // In the else branch, level-4 units among the selection go to redPenTasks.
                    // Their union with units learned under this source then fills difficultTasks.
                    cursor = db?.rawQuery(querySql, arrayOf<String?>(uid, "4") + randomUnitArgs)
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val uwid = cursor.getString(0)

                            if (!TextUtils.isEmpty(uwid)) {
                                response.get(redPenTasks).add(uwid)
                            }

                            cursor.moveToNext()
                        }
                    }
                    WelderexAppDBApi.closeCursor(cursor)

                    // A set is used so that a unit found by both queries appears once.
                    val allLearnedUnitIDList = HashSet<String>(response.get(redPenTasks))

                    querySql = "select distinct uwid from table_learning_info where uid=? and source=? and uwid in $randomUnitStr;"

                    cursor = db?.rawQuery(querySql, arrayOf<String?>(uid, source) + randomUnitArgs)
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            allLearnedUnitIDList.add(cursor.getString(0))

                            cursor.moveToNext()
                        }
                    }
                    WelderexAppDBApi.closeCursor(cursor)

                    //曾经学过的或者征服的
                    response.get(difficultTasks).addAll(ArrayList<String>(allLearnedUnitIDList))
                    // This returns before randomTasks is filled and before the timing log.
                    return response
                }
            } catch (ex: Exception) {
                WelderexLogApi.exception(getLogTag(), ex)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }

            // randomTasks is planTasks followed by simpleTasks. This also runs after a caught
            // exception.
            response.get(randomTasks).addAll(ArrayList<String>(response.get(planTasks)))
            response.get(randomTasks).addAll(ArrayList<String>(response.get(simpleTasks)))

            val endTime = System.currentTimeMillis()
            WelderexLogApi.error(getLogTag(), "getDailyWordLearingTask source: $source load: ${endTime - startTime0}")
            return response
        }

        /**
         * 获取计划信息
         * @param uid String
         * @return List<ReviewCategoryChildBean>
         */
        @JvmStatic
        fun queryReviewCategories(uid: String): ArrayList<ReviewCategoryChildBean> {
            // This lists the user's review plans except those in state 3, newest modify_time
            // first. It maps the columns source, num, reviewnum, orders and unit onto each bean.
            // On any failure the rows read so far are returned.
            val child = ArrayList<ReviewCategoryChildBean>()
            var cursor: Cursor? = null
            try {
                DbBootstrap.prepare()
                // When the open yields null, no query runs and the cursor stays null.
                val db = FrameworkDatabase.open(false)
                if (db != null) {
                    cursor = db.rawQuery("select * from table_review_plan where uid=? and state!=? order by modify_time desc;", arrayOf(uid, "3"))
                }
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    while (!cursor.isAfterLast) {
                        val childInfo = ReviewCategoryChildBean()
                        childInfo.indexkey = cursor.getString(cursor.getColumnIndex("source"))
                        childInfo.limit = cursor.getInt(cursor.getColumnIndex("num"))
                        childInfo.limitReview = cursor.getInt(cursor.getColumnIndex("reviewnum"))
                        childInfo.order = cursor.getInt(cursor.getColumnIndex("orders"))
                        childInfo.unitData = cursor.getString(cursor.getColumnIndex("unit"))
                        child.add(childInfo)

                        cursor.moveToNext()
                    }
                }
            } catch (e: Exception) {

                WelderexLogApi.exception(getLogTag(), e)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }
            return child
        }

        /**
         * Every method here uses this shared log tag, taken from DaoReviewPlanImplHolder.
         */
        @JvmStatic
        fun getLogTag(): String {
            return DaoReviewPlanImplHolder.tag.value
        }

        /**
         * 构造同步数据
         * @param uid String?
         * @param serverTag String?
         * @return JSONObject
         */
        @JvmStatic
        fun buildSyncData(uid: String?, serverTag: String?): JSONObject {
            // This builds one flat JSON object of pending changes: rows whose state is not 0 from
            // both tables, plus a _ver entry. Any exception is logged and the partly filled object
            // is returned.
            val json = JSONObject()
            var cursor: Cursor? = null
            try {
                DbBootstrap.prepare()
                val db = FrameworkDatabase.open(true)
                cursor = db?.rawQuery("select * from table_learning_info where uid=? and state!=?;", arrayOf(uid, "0"))
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    while (!cursor.isAfterLast) {
                        val uwid = cursor.getString(cursor.getColumnIndex("uwid"))
                        val source = cursor.getString(cursor.getColumnIndex("source"))
                        val zeroTime = cursor.getLong(cursor.getColumnIndex("zero_time"))
                        val status = cursor.getInt(cursor.getColumnIndex("status"))
                        val modifyTime = cursor.getLong(cursor.getColumnIndex("modify_time"))
                        val state = cursor.getInt(cursor.getColumnIndex("state"))
                        val type = cursor.getInt(cursor.getColumnIndex("type"))
                        // The key is source_uwid_zeroTime_type, so s1, u9, 86400 and type 2 give
                        // s1_u9_86400_2. The value is modify_time|status, or just modify_time| for
                        // state 3, which applySyncData reads as a delete.
                        json.put(source + "_" + uwid + "_" + zeroTime + "_" + type, if (state == 3) (modifyTime.toString() + "|") else (modifyTime.toString() + "|" + status))
                        cursor.moveToNext()
                    }
                }
                WelderexAppDBApi.closeCursor(cursor)

                cursor = db?.rawQuery("select * from table_review_plan where uid=? and state!=?;", arrayOf(uid, "0"))
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor?.moveToFirst()
                    while (cursor != null && !cursor.isAfterLast) {
                        val source = cursor.getString(cursor.getColumnIndex("source"))
                        val unitData = cursor.getString(cursor.getColumnIndex("unit"))
                        val num = cursor.getInt(cursor.getColumnIndex("num"))
                        val reviewNum = cursor.getInt(cursor.getColumnIndex("reviewnum"))
                        val state = cursor.getInt(cursor.getColumnIndex("state"))
                        val time = cursor.getLong(cursor.getColumnIndex("modify_time"))
                        val orders = cursor.getInt(cursor.getColumnIndex("orders"))
                        // Review plans use the key word_review_plan_ followed by the source. The
                        // value is time|num_orders_unit, with num written as num#reviewnum when
                        // reviewnum is not 0. Num 20, reviewnum 40, orders 502 and unit 1 give
                        // time|20#40_502_1, and state 3 yields only time|.
                        val key = "word_review_plan_$source"
                        val vlaue = if (reviewNum == 0) num.toString() else "$num#$reviewNum"
                        json.put(key, if (state == 3) (time.toString() + "|") else (time.toString() + "|" + vlaue + "_" + orders + "_" + unitData))
                        cursor.moveToNext()
                    }
                }

                val dao = DaoSyncDataVersionImplHolder.dao
                val ver: String? = dao.getSyncVersion(serverTag, uid).version
                // The stored version is sent as is when it already contains |. Otherwise the
                // current timestamp and | are prepended, which is the part applySyncData strips
                // off.
                json.put("_ver", if (!ver.toString().contains("|")) WelderexAppEnvApi.getTs().toString() + "|" + ver else ver)
            } catch (e: Exception) {
                WelderexLogApi.exception(getLogTag(), e)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }
            return json
        }

        /**
         * 应用同步数据
         * @param uid String?
         * @param serverTag String?
         * @param json JSONObject
         */
        @JvmStatic
        fun applySyncData(uid: String?, serverTag: String?, json: JSONObject) {
            // This writes a map in buildSyncData's format into both tables inside one transaction,
            // then clears pending state for the user. Only JSONException is caught here, and
            // commitTransaction runs in finally either way. setTransactionSuccessful is reached
            // only after every key and the final cleanup have run.
            var db: SQLiteDatabase? = null
            try {
                DbBootstrap.prepare()
                db = DatabaseProvider.openDatabase(true)
                db?.beginTransaction()

                val keys = json.keys()
                var key: String
                var value: String
                while (keys.hasNext()) {
                    key = keys.next() as String
                    value = json.getString(key)
                    // Empty keys and empty values are skipped.
                    if (key.length == 0 || value == null || value.length == 0)
                        continue
                    if (key == "_ver") {
                        val syncVersion = SyncVersion()
                        // _ver keeps only the text after the first | and saves it as the sync
                        // version for this server tag and uid.
                        value = value.substring(value.indexOf("|") + 1)
                        syncVersion.version = value
                        syncVersion.serverTag = serverTag
                        syncVersion.modify_date = WelderexAppEnvApi.getTs().toString()
                        syncVersion.uid = uid
                        DaoSyncDataVersionImplHolder.dao.saveSyncVersion(syncVersion)
                    } else if (key.startsWith("word_review_plan_")) {
                        // 以"|"结尾的是已删除的记录
                        if (value.endsWith("|")) {
                            // A value ending in | deletes the plan whose source is taken from the
                            // key.
                            key = key.replace("word_review_plan_", "")
                            db?.execSQL("delete from table_review_plan where uid=? and source=?;", arrayOf<Any?>(uid, key))
                        } else {
                            // The text before the first | is modify_time. The rest is split on _
                            // into 2, 3 or 4 fields for num, orders, unit and reviewnum, with
                            // defaults 20, 502, 1 and 40 for missing ones. Any other field count
                            // keeps all defaults.
                            val modifyTime = value.substring(0, value.indexOf("|"))
                            value = value.substring(value.indexOf("|") + 1)
                            var num = "20"
                            var orders = "502"
                            var unit = "1"
                            var reviewnum = "40"
                            if (value.contains("_")) {
                                // dropLastWhile removes the trailing empty fields left by a value
                                // ending in _.
                                val info = value.split("_").dropLastWhile { it.isEmpty() }
                                if (info.size == 2) {
                                    num = info[0]
                                    orders = info[1]
                                } else if (info.size == 3) {
                                    num = info[0]
                                    orders = info[1]
                                    unit = info[2]
                                } else if (info.size == 4) {
                                    num = info[0]
                                    orders = info[1]
                                    unit = info[2]
                                    reviewnum = info[3]
                                }
                                // A num field of the form n#r is split so that n becomes num and r
                                // overrides reviewnum. 20#40_502_1 gives num 20, reviewnum 40,
                                // orders 502 and unit 1. Without any _ the whole remainder is
                                // stored as num, unsplit.
                                value = num
                                if (value.contains("#")) {
                                    val nums = value.split("#")
                                    value = nums[0]
                                    reviewnum = nums[1]
                                }
                            }

                            val tmpkey = key.replace("word_review_plan_", "")
                            // replace into inserts or overwrites the plan with state 0, so
                            // buildSyncData does not report a synced row again.
                            db?.execSQL("replace into table_review_plan(uid,source,num,reviewnum,modify_time,orders,unit,state) VALUES(?,?,?,?,?,?,?,?);", arrayOf<Any?>(uid, tmpkey, value, reviewnum, modifyTime, orders, unit, 0))
                        }
                    } else {
                        // Learning keys split on _ into source, uwid, zero_time and an optional
                        // type; any other part count is ignored. status is the text after the
                        // first |.
                        val infos = key.split("_")
                        if (infos.size == 3) {
                            val status = value.substring(value.indexOf("|") + 1)
                            val source = infos[0]
                            val uwid = infos[1]
                            val zeroTime = infos[2]
                            // A trailing | deletes every row for that uid, source, day and unit,
                            // regardless of type.
                            if (value.endsWith("|")) {
                                db?.execSQL("delete from table_learning_info where uid=? and source=? and zero_time=? and uwid=?;", arrayOf<Any?>(uid, source, zeroTime, uwid))
                            } else {
                                // modify_time is the text before the first |.
                                val modifytime = value.substring(0, value.indexOf("|"))
                                db?.execSQL("replace into table_learning_info(uid,source,zero_time,uwid,status,modify_time,state) values (?,?,?,?,?,?,?);", arrayOf<Any?>(uid, source, zeroTime, uwid, status, modifytime, 0))
                            }
                        } else if (infos.size == 4) {
                            val status = value.substring(value.indexOf("|") + 1)
                            val source = infos[0]
                            val uwid = infos[1]
                            val zeroTime = infos[2]
                            val type = infos[3]
                            if (value.endsWith("|")) {
                                db?.execSQL("delete from table_learning_info where uid=? and source=? and zero_time=? and uwid=?;", arrayOf<Any?>(uid, source, zeroTime, uwid))
                            } else {
                                val modifytime = value.substring(0, value.indexOf("|"))
                                // The four-part form also writes the type column. Like the
                                // three-part form, it stores state 0.
                                db?.execSQL("replace into table_learning_info(uid,source,type,zero_time,uwid,status,modify_time,state) values (?,?,?,?,?,?,?,?);", arrayOf<Any?>(uid, source, type, zeroTime, uwid, status, modifytime, 0))
                            }
                        }
                    }
                }
                // After the loop, rows still marked 3 are removed and all other pending states are
                // set to 0 in both tables. Deleting first matters, because the update would
                // otherwise turn state-3 rows into 0 and keep them.
                db?.execSQL("delete from table_learning_info where uid=? and state=?;", arrayOf<Any?>(uid, 3))
                db?.execSQL("update table_learning_info set state=? where uid=? and state!=?;", arrayOf<Any?>(0, uid, 0))
                db?.execSQL("delete from table_review_plan where uid=? and state=?;", arrayOf<Any?>(uid, 3))
                db?.execSQL("update table_review_plan set state=? where uid=? and state!=?;", arrayOf<Any?>(0, uid, 0))
                db?.setTransactionSuccessful()
            } catch (e: JSONException) {
                WelderexLogApi.exception(getLogTag(), e)
            } finally {
                WelderexAppDBApi.commitTransaction(db)
            }
        }
    }

    /**
     * 清除用户指定的学习任务
     * @param uid String
     * @param source String?
     * @param toDelete 直接删除，否则标记为已删除
     */
    @Synchronized
    fun removeLearningInfo(uid: String, source: String?, toDelete: Boolean) {
        // This removes the user's rows for the source when toDelete is set. Otherwise the rows get
        // state 3, which buildSyncData sends as modify_time| entries and applySyncData later
        // deletes. Errors are only logged.
        try {
            DbBootstrap.prepare()
            val db = FrameworkDatabase.open(true)
            if (toDelete) {
                db?.execSQL("delete from table_learning_info where uid=? and source=?;", arrayOf<Any?>(uid, source))
            } else {
                db?.execSQL("update table_learning_info set state=? where uid=? and source=?;", arrayOf<Any?>(3, uid, source))
            }
        } catch (e: Exception) {

            WelderexLogApi.exception(getLogTag(), e)
        }

    }
}
