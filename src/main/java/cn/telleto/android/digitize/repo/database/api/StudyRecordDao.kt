/*
 * Reads and writes the logged-in user's study data in the app database: today's word learning
 * records, word familiarity levels, review plans and product rows, all keyed by the current uid.
 * Functions that write lock on DaoReviewPlanImplHolder.dao and open the database writable, while
 * readers take no lock and open it read-only. Every database access catches and logs its
 * exceptions, so a failure shows up as null, zero or no change rather than a throw. getPlanWords,
 * getReviewPlanBean, countLearningDays and countPages feed the two loadMemorizeUnitInfo variants,
 * which combine their results into a MemorizeUnitInfo. A review plan row with state 3 is skipped
 * by getReviewPlanBean and getUserReviewPlans.
 */
package cn.telleto.android.digitize.repo.database.api

import android.database.Cursor
import android.util.SparseArray
import cn.telleto.android.digitize.pojo.MemorizeUnitInfo
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyBookEntity
import cn.telleto.android.digitize.repo.dict.DictApi
import cn.telleto.android.digitize.repo.database.impl.DaoReviewPlanImplHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.DatabaseProvider
import welderex.hub.FavoriteRepository
import welderex.hub.LearningTaskQuery
import welderex.hub.StringChecker
import java.util.Collections
import java.util.LinkedHashSet

/**
 * 学习记录、复习计划的数据库操作 (table_review_plan, table_learning_record ...).
 */
object StudyRecordDao {


/**
 * Records one answer for a word today and may raise its familiarity level. zero_time is today's
 * midnight in seconds, so each word, source and type gets at most one row per day. If today's row
 * already exists, only a status of 1 rewrites it (state 2), and the familiarity table is left
 * alone. Otherwise a row with state 1 is inserted, and today's statuses for the word over types
 * other than 1 are summed, including the new row. With heMasterd 3, a sum of 2 or more counts as
 * mastered.
 */
fun addLearningRecord2(indexKey: String?, type: Int, uwid: String, status: Int, heMasterd: Int) {
    val uid = WelderexAppAccountApi.currentLoginUserUid
    WelderexLogApi.info("addLearningRecord", "uwid:" + uwid + "  indexKey:" + indexKey + "\" status:" + status)
    // Same monitor as the other writers here, so the select-then-write steps of two callers cannot
    // interleave.
    synchronized(DaoReviewPlanImplHolder.dao) {
        var cursor: Cursor? = null
        try {
            AppContextHolder.ensureInit()
            val db = DatabaseProvider.openDatabase(true)
            var alreadyMasterd = false
            val now = WelderexAppEnvApi.getTs()
            val long = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis()) / 1000
            cursor = db?.rawQuery("select * from table_learning_info where uid=? and source=? and zero_time=? and uwid=? and type=?;", arrayOf(uid, indexKey, long.toString(), uwid, type.toString()))
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                if (status == 1) {
                    db?.execSQL("update table_learning_info SET status=?, modify_time=?, state=? where uid=? and source=? and zero_time=? and uwid=? and type=?;",
                            arrayOf<Any?>(status, now, 2, uid, indexKey, long, uwid, type))
                }
                WelderexAppDBApi.closeCursor(cursor)
            } else {
                // The cursor is closed before it is reused for the sum query below.
                WelderexAppDBApi.closeCursor(cursor)
                db?.execSQL("replace into table_learning_info(uid,source,uwid,type,status,zero_time,state,modify_time) VALUES(?,?,?,?,?,?,?,?);", arrayOf<Any?>(uid, indexKey, uwid, type, status, long, 1, now))
                WelderexLogApi.error(LearningTaskQuery.getLogTag(), "addLearningRecord() uwid : " + uwid + " type : " + type + " status : " + status)
                cursor = db?.rawQuery("select sum(status) from table_learning_info where uid=? and uwid=? and zero_time=? and type!=?;", arrayOf(uid, uwid, long.toString(), "1"))
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    if (cursor.getInt(0) >= heMasterd - 1) {
                        alreadyMasterd = true
                    }
                }
                WelderexAppDBApi.closeCursor(cursor)
                // Only a status of 1 combined with today's mastery changes an existing familiarity
                // row. Below level 4 the level goes up by one, and from level 4 on only state is
                // set to 2.
                cursor = db?.rawQuery("select * from table_familiar where uid=? and uwid=?;", arrayOf(uid, uwid))
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    if (status == 1) {
                        val level = cursor.getInt(cursor.getColumnIndex("level"))
                        if (level < 4) {
                            if (alreadyMasterd) {
                                db?.execSQL("update table_familiar SET level=level+1, modify_time=?, state=? where uid=? and uwid=?;",
                                        arrayOf<Any?>(now, 2, uid, uwid))
                            }
                        } else {
                            if (alreadyMasterd) {
                                db?.execSQL("update table_familiar SET state=? where uid=? and uwid=?;",
                                        arrayOf<Any?>(2, uid, uwid))
                            }
                        }
                    }
                } else {
                    // A new familiarity row starts at level 2 when this answer has status 1 and
                    // reaches today's mastery, otherwise at level 1. In both cases it gets state
                    // 2.
                    db?.execSQL("replace into table_familiar(uid,uwid,level,modify_time,state) VALUES(?,?,?,?,?);", arrayOf<Any?>(uid, uwid, if (if (status == 1) alreadyMasterd else false) 2 else 1, WelderexAppEnvApi.getTs(), 2))
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(LearningTaskQuery.getLogTag(), e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
    }
}

/**
 * A missing row (state -1) or a row still in state 1 is deleted outright. Any other row is kept
 * but marked state 3 with a new modify_time, which hides it from getReviewPlanBean and
 * getUserReviewPlans.
 */
fun removeReviewPlan(key: String) {
    val uid = WelderexAppAccountApi.currentLoginUserUid
    synchronized(DaoReviewPlanImplHolder.dao) {
        var cursor: Cursor? = null
        try {
            AppContextHolder.ensureInit()
            val db = DatabaseProvider.openDatabase(true)
            cursor = db?.rawQuery("select state from table_review_plan where uid=? and source=?;", arrayOf(uid, key))
            var state = -1
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                state = cursor.getInt(0)
            }
            WelderexAppDBApi.closeCursor(cursor)
            if (state < 0 || state == 1) {
                db?.execSQL("delete from table_review_plan where uid=? and source=?;", arrayOf<Any?>(uid, key))
            } else {
                db?.execSQL("update table_review_plan set modify_time=?,state=? where uid=? and source=?;", arrayOf<Any?>(WelderexAppEnvApi.getTs(), 3, uid, key))
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(LearningTaskQuery.getLogTag(), e)
        }
    }
}

/**
 * Builds the plan for one source from its non-deleted table_review_plan row, then fills count and
 * title from the book. It returns null when the book is missing, even if the row exists. Title and
 * per-type count are set only when the plan has units, and a count still at 0 afterwards falls
 * back to the book's wordCount.
 */
fun getReviewPlanBean(source: String): ReviewCategoryChildBean? {
    val uid = WelderexAppAccountApi.currentLoginUserUid
    var result: ReviewCategoryChildBean? = null
    var cursor: Cursor? = null
    try {
        AppContextHolder.ensureInit()
        val db = DatabaseProvider.openDatabase(false)
        cursor = db?.rawQuery("select * from table_review_plan where uid=? and source=? and state!=?;", arrayOf(uid, source, "3"))
        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
            cursor!!.moveToFirst()
            result = ReviewCategoryChildBean()
            result.indexkey = cursor.getString(cursor.getColumnIndex("source"))
            result.limit = cursor.getInt(cursor.getColumnIndex("num"))
            result.limitReview = cursor.getInt(cursor.getColumnIndex("reviewnum"))
            result.order = cursor.getInt(cursor.getColumnIndex("orders"))
            result.unitData = cursor.getString(cursor.getColumnIndex("unit"))
        }
    } catch (e: Exception) {
        WelderexLogApi.exception(LearningTaskQuery.getLogTag(), e)
    } finally {
        WelderexAppDBApi.closeCursor(cursor)
    }
    val indexText = StringBuilder()
    var indexString: String? = null
    val bookId = source
    // The book lookup runs even when no plan row was found, in which case the result stays null.
    val bean = DBStudyBookApi.getStudyBook(bookId) ?: return null
    if (result != null) {
        val units = result.units
        if (units != null && units.isNotEmpty()) {
            when (bean.bookType) {
                // Units are sorted, then each unit that exists as its own book "bookId-unit" adds
                // its wordCount and its 1-based position in the book's list. With list [a,b,c] and
                // units [c,a], the index text becomes "1、3、".
                0 -> {
                    Collections.sort(result.units) { first, second -> first.compareTo(second) }
                    for (unit in result.units!!) {
                        val unitBook = DBStudyBookApi.getStudyBook(bookId + "-" + unit)
                        if (unitBook != null) {
                            result.count = result.count + unitBook.wordCount
                            indexText.append(bean.list!!.indexOf(unit) + 1).append("、")
                        }
                    }
                    indexString = indexText.toString()
                }
                2 -> {
                    val courseId = bean.bookId!!
                    val course = DBStudyBookApi.getStudyBook(courseId)
                    result.count = if (course != null) course.wordCount else 0
                }
                1 -> result.count = bean.wordCount
            }
            // Drops the trailing "、", so "1、3、" becomes the title "1、3". With no index text, the
            // book title is used.
            result.title = if (indexString != null && !indexString.isBlank()) indexString.substring(0, indexString.length - 1) else bean.title
        }
    }
    if (result != null && result.count == 0) {
        result.count = bean.wordCount
    }
    return result
}

/** The task lists as the read-only lists MemorizeUnitInfo keeps (the same object). */
@Suppress("UNCHECKED_CAST")
private fun asWordLists(words: SparseArray<MutableList<String>>?): SparseArray<List<String>>? =
    words as SparseArray<List<String>>?

fun buildSparseWords(limit: Int, sourceKey: String, planWords: List<String>, selectUnit: ArrayList<String>?): SparseArray<MutableList<String>> {
    // The daily task lists come entirely from LearningTaskQuery.queryDailyWordTasks, keyed by the
    // current uid.
    val uid = WelderexAppAccountApi.currentLoginUserUid
    return LearningTaskQuery.queryDailyWordTasks(uid, sourceKey, limit, planWords, selectUnit)
}

fun buildReviewSparseArray(sourceKey: String?, learn: Int, review: Int, planWords: List<String>): SparseArray<MutableList<String>> {
    val uid = WelderexAppAccountApi.currentLoginUserUid
    // Only the first entry of the quiz setting is passed on. first() throws on an empty list, and
    // nothing here catches that.
    val types = getExamQuizSetting(sourceKey).first()
    // A review count of 0 becomes twice the learn count, e.g. learn 20 gives 40.
    return LearningTaskQuery.queryDailyWordTasksByUnits(uid, sourceKey, learn, if (review == 0) learn * 2 else review, types, planWords)
}

/**
 * Reads a JSON list of ints stored under "134_" plus the source key, defaulting to "[1,2,3,4,5]".
 * Any parse failure also returns [1,2,3,4,5].
 */
fun getExamQuizSetting(sourceKey: String?): List<Int> {
    val phaseSetting by SharedPreferenceDelegate("134_$sourceKey", "[1,2,3,4,5]")
    return try {
        Gson().fromJson<List<Int>>(phaseSetting.toString(), object : TypeToken<List<Int>>() {}.type)
    } catch (throwable: Throwable) {
        listOf(1, 2, 3, 4, 5)
    }
}

/**
 * Counts the distinct days (zero_time values) on which any learning record exists for this source.
 */
fun countLearningDays(source: String): Int {
    //从table_learning_info获取唯一值
    val uid = WelderexAppAccountApi.currentLoginUserUid
    var result = 0
    var cursor: Cursor? = null
    try {
        AppContextHolder.ensureInit()
        val db = DatabaseProvider.openDatabase(false)
        cursor = db?.rawQuery("select count(distinct zero_time) from table_learning_info where uid=? and source=?;", arrayOf(uid, source))
        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
            cursor!!.moveToFirst()
            result = cursor.getInt(0)
        }
    } catch (e: Exception) {
        WelderexLogApi.exception(LearningTaskQuery.getLogTag(), e)
    } finally {
        WelderexAppDBApi.closeCursor(cursor)
    }
    return result
}

/**
 * Returns the number of days needed for total words at limit per day, or 0 when either input is
 * not positive. The loop adds 1, 4 and 4 for page positions 1, 2 and 3 of each cycle of three
 * pages after the first page. After the loop, 5 is always added, whichever branch runs. Example:
 * limit 20 and total 50 give n = 3 pages, 0+1+4 = 5 from the loop, then 5 + 5 = 10. A single page
 * gives 5 and two pages give 6.
 */
fun countPages(limit: Int, total: Int): Int {
    if (limit > 0 && total > 0) {
        var n = total / limit + if (total % limit == 0) 0 else 1
        var index = -1
        var days = 0
        for (i in 0 until n) {
            when (++index) {
                1 -> days += 1
                2 -> {
                    days += if (i == 1) 3 else 4
                }
                3 -> {
                    days += 4
                    index = 0
                }
            }
        }
        days += if (n > 2) 7 else 6
        if (n > 2) days -= 1
        days -= 1
        return days
    }
    return 0
}

/**
 * Finds the daily word count whose countPages result matches a target day count. It returns -1 for
 * a non-positive total and the whole total for stages under 6. Stages at or above the
 * one-word-per-day result return 1.
 */
fun findLevel(stage: Int, total: Int): Int {
    var level = -1
    if (total > 0) {
        if (stage < 6) {
            level = total
        } else {
            val maxLevel = countPages(1, total)
            if (stage >= maxLevel) {
                level = 1
            } else {
                var lareger = -1
                // Day counts fall as l grows, so the first l whose count equals the stage wins.
                // Otherwise the first l whose count drops below the stage after a larger one was
                // seen wins. Example total 3: l=1 gives 10, l=2 gives 6, so stage 7 returns 2.
                for (l in 1..total) {
                    val day = countPages(l, total)
                    if (day == stage) {
                        level = l
                        break
                    }
                    if (day > stage) { //出现大于目标值，打上标记
                        lareger = day
                    }
                    if (day < stage && lareger > day) {
                        //曾经出现大于目标值，然后出现小于目标值
                        level = l
                        break
                    }
                }
            }
        }
    }
    return level
}

/**
 * Collects the plan's word ids in first-seen order without duplicates, through the LinkedHashSet.
 * It returns null when the source has no visible review plan or its book is missing.
 */
fun getPlanWords(wordperDay: Int, source: String, random: Boolean): ArrayList<String>? {
    val planWords = LinkedHashSet<String>()
    var pathList: ArrayList<StudyBookEntity>? = null
    val bean = getReviewPlanBean(source)
    if (bean != null) {
        // Keys above 60000 stand for a favourites folder id
        if ((source.toIntOrNull() ?: 0) > 60000) {
            val id = source.toInt() - 60000
            planWords.addAll(FavoriteRepository.getWordUwidsInFid(id))
        } else {
            val bookId = source
            val bookInfo = DBStudyBookApi.getStudyBook(bookId) ?: return null
            // For book type 3, courses are read starting at index wordperDay and wrapping back to
            // 0. With four courses and wordperDay 1, the order is 1, 2, 3, 0.
            if (bookInfo.bookType == 3) {
                val courseIds = bookInfo.list
                if (courseIds != null) {
                    pathList = ArrayList()
                    for (courseId in courseIds) {
                        val course = DBStudyBookApi.getStudyBook(courseId)
                        if (course != null) {
                            pathList.add(course)
                        }
                    }
                }
                val size = if (pathList != null) pathList.size else 1
                for (v in wordperDay..size - 1) {
                    val course = pathList?.get(v)
                    if (course != null) {
                        val uwids = DictApi.readIndexListByFlags(12, course.dtype)
                        if (uwids != null) {
                            planWords.addAll(uwids)
                        }
                    }
                }
                for (v in 0..wordperDay - 1) {
                    val course = pathList?.get(v)
                    if (course != null) {
                        val uwids = DictApi.readIndexListByFlags(12, course.dtype)
                        if (uwids != null) {
                            planWords.addAll(uwids)
                        }
                    }
                }
            } else {
                // Other book types read words per entry, keyed as the book id, "-", and the
                // entry's index.
                val courses = bookInfo.yh
                if (courses != null) {
                    for (course in courses) {
                        val indexKey = "$bookId-${course.index}"
                        val wordUwids = DictApi.readIndexListByFlags(8, indexKey)
                        if (wordUwids != null) {
                            planWords.addAll(wordUwids)
                        }
                    }
                }
            }
        }
        val gtype by lazy { 19 }
        if (!random) {
            // Without random the filtered ids keep the set order. With random, plan order 503
            // reverses them, 504 shuffles them, and any other order leaves them as they are.
            return ArrayList(StringChecker.selectByType(gtype.toString(), planWords.toList()).distinct())
        } else {
            val list_mach = ArrayList(StringChecker.selectByType(gtype.toString(), planWords.toList()))
            if (bean.order == 502 || bean.order == 503) {
                if (bean.order == 503) list_mach.reverse()
            } else if (bean.order == 504) list_mach.shuffle()
            return list_mach
        }
    }
    return null
}

/**
 * Counts today's records with status 1 and a type other than 1 whose uwid is in the list. The
 * early return keeps an empty list from producing the clause "()".
 */
fun countLearnedUnits(list: List<String>): Int {
    val uid = WelderexAppAccountApi.currentLoginUserUid
    var result = 0
    if (list.isEmpty()) return result
    val millis = System.currentTimeMillis()
    val datelong = WelderexAppEnvApi.getZeroTime(millis) / 1000
    val zero_time = datelong.toString()
    val builder = StringBuilder("(")
    // Builds the IN clause by joining the values raw with commas, e.g. ["12","34"] becomes
    // "(12,34)".
    for (unit in list) {
        builder.append(unit).append(",")
    }
    builder.deleteCharAt(builder.length - 1)
    builder.append(")")
    var cursor: Cursor? = null
    try {
        AppContextHolder.ensureInit()
        val db = DatabaseProvider.openDatabase(false)
        cursor = db?.rawQuery("select count(*) from table_learning_info where uid=? and zero_time=? and type!=? and status=? and uwid in $builder;", arrayOf(uid, zero_time, "1", "1"))
        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
            cursor!!.moveToFirst()
            result = cursor.getInt(0)
        }
    } catch (e: Exception) {
        WelderexLogApi.exception(LearningTaskQuery.getLogTag(), e)
    } finally {
        WelderexAppDBApi.closeCursor(cursor)
    }
    return result
}

/**
 * Loads the whole plan view for a book: plan words without rotation or shuffling, the
 * familiar-word count, the plan, learning days and total days from countPages. The plan's count is
 * replaced by the size of the word list, or 0 when there is none. Daily tasks are built only when
 * a word list exists, with limit 0 when no plan exists.
 */
fun loadMemorizeUnitInfo(dtypeId: String): MemorizeUnitInfo {
    val start = System.currentTimeMillis()
    val bookInfo = DBStudyBookApi.getStudyBook(dtypeId)
    val bookType = bookInfo?.bookType
    val list = getPlanWords(0, dtypeId, false)
    // masterdCount and learningCount are reset to 0 first, so a missing word list leaves them at 0
    // rather than at stale values.
    bookInfo?.masterdCount = 0
    bookInfo?.learningCount = 0
    if (list != null && bookInfo != null) {
        bookInfo.masterdCount = DBStudyBookApi.countFamiliarWords(list)
    }
    val details = getReviewPlanBean(dtypeId)
    if (details != null) {
        details.count = list?.size ?: 0
    }
    val totalDays = countLearningDays(dtypeId)
    val totalStage = countPages(details?.limit ?: 0, details?.count ?: 0)
    var words: SparseArray<MutableList<String>>? = null
    if (list != null) {
        words = buildSparseWords(details?.limit ?: 0, details?.indexkey.toString(), list, null)
    }
    val info = MemorizeUnitInfo(dtypeId, bookInfo, details, if (list != null) list else null, asWordLists(words), totalDays, totalStage)
    WelderexLogApi.error("loadMemorizeUnitInfo", "$dtypeId->Load:${(System.currentTimeMillis() - start)}")
    return info
}

/**
 * Same as loadMemorizeUnitInfo, except the task lists come from buildReviewSparseArray. Without a
 * plan it uses a learn limit of 20 and a review limit of 40.
 */
fun loadMemorizeUnitInfoFull(dtypeId: String): MemorizeUnitInfo {
    val start = System.currentTimeMillis()
    val bookInfo = DBStudyBookApi.getStudyBook(dtypeId)
    val bookType = bookInfo?.bookType
    val list = getPlanWords(0, dtypeId, false)
    bookInfo?.masterdCount = 0
    bookInfo?.learningCount = 0
    if (list != null && bookInfo != null) {
        bookInfo.masterdCount = DBStudyBookApi.countFamiliarWords(list)
    }
    val details = getReviewPlanBean(dtypeId)
    if (details != null) {
        details.count = list?.size ?: 0
    }
    val totalDays = countLearningDays(dtypeId)
    val totalStage = countPages(details?.limit ?: 0, details?.count ?: 0)
    var words: SparseArray<MutableList<String>>? = null
    if (list != null) {
        words = buildReviewSparseArray(details?.indexkey.toString(), details?.limit
                ?: 20, details?.limitReview ?: 40, list)
    }
    val info = MemorizeUnitInfo(dtypeId, bookInfo, details, list, asWordLists(words), totalDays, totalStage)
    WelderexLogApi.error("loadMemorizeUnitInfo", "$dtypeId->Load:${(System.currentTimeMillis() - start)}")
    return info
}


/**
 * Writes the plan with replace, so one row per uid and source is kept. A plan that has no row yet,
 * or whose row is in state 1, keeps state 1. A row in any other state, including 3, is written
 * back with state 2. A bean without indexkey is ignored.
 */
fun saveReviewPlan(bean: ReviewCategoryChildBean) {
    val uid = WelderexAppAccountApi.currentLoginUserUid
    val sourceKey = bean.indexkey ?: return
    val limit = bean.limit
    val limitReview = bean.limitReview
    val order = bean.order
    val studyUnits = bean.unitData
    synchronized(DaoReviewPlanImplHolder.dao) {
        WelderexLogApi.info(LearningTaskQuery.getLogTag(), "addReviewPlan() uid = " + uid + " sourceKey = " + sourceKey + " limit = " + limit + " orders = " + order)
        var state = 1
        var cursor: Cursor? = null
        try {
            AppContextHolder.ensureInit()
            val db = DatabaseProvider.openDatabase(true)
            cursor = db?.rawQuery("select * from table_review_plan where uid=? and source=?;", arrayOf(uid, sourceKey))
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                state = cursor.getInt(cursor.getColumnIndex("state"))
                if (state != 1) {
                    state = 2
                }
            }
            db?.execSQL("replace into table_review_plan(uid,source,num,reviewnum,modify_time,orders,unit,state) VALUES(?,?,?,?,?,?,?,?);",
                    arrayOf<Any?>(uid, sourceKey, limit, limitReview, WelderexAppEnvApi.getTs(), order, studyUnits, state))
        } catch (e: Exception) {
            WelderexLogApi.exception(LearningTaskQuery.getLogTag(), e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }

    }
}

/**
 * The current user's review plans, newest first, each read through [getReviewPlanBean] so count
 * and title come from its book.
 */
fun getUserReviewPlans(): ArrayList<ReviewCategoryChildBean> {
    // Sources are gathered and the cursor is closed before each plan is rebuilt through
    // getReviewPlanBean. Plans whose book is missing are dropped, and the modify_time order is
    // kept.
    val uid = WelderexAppAccountApi.currentLoginUserUid
    val sources = ArrayList<String>()
    var cursor: Cursor? = null
    try {
        AppContextHolder.ensureInit()
        val db = DatabaseProvider.openDatabase(false)
        cursor = db?.rawQuery(
            "select source from table_review_plan where uid=? and state!=? order by modify_time desc;",
            arrayOf(uid, "3")
        )
        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
            cursor!!.moveToFirst()
            while (!cursor.isAfterLast) {
                cursor.getString(0)?.let { sources.add(it) }
                cursor.moveToNext()
            }
        }
    } catch (e: Exception) {
        WelderexLogApi.exception(LearningTaskQuery.getLogTag(), e)
    } finally {
        WelderexAppDBApi.closeCursor(cursor)
    }
    val plans = ArrayList<ReviewCategoryChildBean>()
    for (source in sources) {
        getReviewPlanBean(source)?.let { plans.add(it) }
    }
    return plans
}

/**
 * Removes the current user's learning records of a book (table_learning_info), e.g. when the
 * collection folder behind the book becomes empty.
 */
fun deleteByBookId(bookId: String) {
    val uid = WelderexAppAccountApi.currentLoginUserUid
    // Takes the same lock as the other writers here. Only table_learning_info rows are removed,
    // and review plan and familiarity rows stay.
    synchronized(DaoReviewPlanImplHolder.dao) {
        try {
            AppContextHolder.ensureInit()
            val db = DatabaseProvider.openDatabase(true)
            db?.execSQL("delete from table_learning_info where uid=? and source=?;", arrayOf<Any?>(uid, bookId))
        } catch (e: Exception) {
            WelderexLogApi.exception(LearningTaskQuery.getLogTag(), e)
        }
    }
}

/**
 * Marks the user's product (table_user_product_info) as removed (state 3), so the removal is
 * synced before the row goes.
 */
fun removeUserProduct(productId: String) {
    val uid = WelderexAppAccountApi.currentLoginUserUid
    // The row is kept with state 3 and a new modify_time, matched on the dtype column, rather than
    // deleted here.
    synchronized(DaoReviewPlanImplHolder.dao) {
        try {
            AppContextHolder.ensureInit()
            val db = DatabaseProvider.openDatabase(true)
            db?.execSQL(
                "update table_user_product_info set modify_time=?,state=? where uid=? and dtype=?;",
                arrayOf<Any?>(WelderexAppEnvApi.getTs(), 3, uid, productId)
            )
        } catch (e: Exception) {
            WelderexLogApi.exception(LearningTaskQuery.getLogTag(), e)
        }
    }
}
}
