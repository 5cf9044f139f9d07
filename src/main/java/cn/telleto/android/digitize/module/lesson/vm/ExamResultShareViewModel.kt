/*
 * Loads one study book's exam result figures on a background coroutine and publishes the bucketed
 * word lists through examDataLive. loadExamData reads the review plan, the book and the plan
 * words, then builds a SparseArray of word lists keyed by bucket number. It uses the review-style
 * builder when bookId is in AppConstants.emptyList and the plain builder otherwise. From that
 * array and raw queries on table_learning_info it fills the public counters, and only then posts
 * the array. When there is no plan or no array, retryCallback runs instead and nothing is posted.
 */
package cn.telleto.android.digitize.module.lesson.vm

import android.database.Cursor
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.pojo.StudyBookEntity
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppConstants
import welderex.hub.DaoReviewPlanImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * 考试结果数据（个人结果）
 *
 */
class ExamResultShareViewModel : BaseViewModel() {
    /**
     * Both lateinit fields are assigned only inside loadExamData, so reading them before a load
     * that got past the plan check throws UninitializedPropertyAccessException.
     */
    lateinit var categoryChildBean: ReviewCategoryChildBean
    lateinit var studyBook: StudyBookEntity

    /** 已完成是指当次复习复习成功个数 */
    var finishedCount = 0

    /**
     * Set from the size of bucket 0, the words still left to review; it is 0 when that bucket is
     * absent.
     */
    var reviewCount = 0

    /**
     * Filled from StudyRecordDao.countLearningDays(bookId) once a word array has been built.
     */
    var taskCount = 0

    /** 正确是指学习的正确率个数 */
    var correctCount = 0

    /** 是已学完所有单词 */
    var allLearned = false

    /** 是已复习完当次所有单词 */
    var allFinished = false

    /** 每次（学习的时候）不一样的时间 */
    var zeroTimes: java.util.ArrayList<String>? = null

    /** 未完成 */
    var unfinishedCount: Int = 0

    /** 练习卷 */
    val examDataLive = MutableLiveData<SparseArray<MutableList<String>>?>()


    /**
     * 获取用户学习本颗粒的考试数据
     */
    fun loadExamData(
        bookId: String,
        retryCallback: (() -> Unit)?,
        newPhase: Boolean?
    ) {
        // The whole load runs on Dispatchers.IO, so the counters are written off the main thread
        // and only examDataLive is posted for observers.
        viewModelScope.launch(Dispatchers.IO) {

            // A missing plan ends the load early through retryCallback and leaves every field as
            // it was.
            val planBean = StudyRecordDao.getReviewPlanBean(bookId)
            if (planBean == null) {
                retryCallback?.invoke()
                return@launch
            }
            categoryChildBean = planBean

            // The !! makes a book missing from DBStudyBookApi throw inside the coroutine rather
            // than reach retryCallback.
            studyBook = DBStudyBookApi.getStudyBookById(bookId)!!

            // This list feeds the array builders, and later the allLearned, allFinished and
            // correctCount figures.
            val planList = StudyRecordDao.getPlanWords(
                0,
                "${categoryChildBean.indexkey}",
                false
            )
            // 学习/复习测试卷的数据
            val studyTaskCustomData =
                withContext(Dispatchers.IO) {
                    // A null plan list makes this block yield null, which sends the load to
                    // retryCallback further down.
                    planList ?: return@withContext null
                    // The same emptyList membership test decides again below how finishedCount,
                    // unfinishedCount and correctCount are derived.
                    if (AppConstants.emptyList.contains(bookId)) {
                        val limit = categoryChildBean.limit
                        val limitReview = categoryChildBean.limitReview
                        val indexkey = categoryChildBean.indexkey.toString()
                        StudyRecordDao.buildReviewSparseArray(indexkey, limit, limitReview, planList)
                    } else {
                        val limit = categoryChildBean.limit
                        val sl = categoryChildBean.indexkey.toString()
                        StudyRecordDao.buildSparseWords(limit, sl, planList, null)
                    }
                }
            if (studyTaskCustomData != null) {
                taskCount = StudyRecordDao.countLearningDays(bookId)
                val source = categoryChildBean.indexkey.toString()
                val currentUid = WelderexAppAccountApi.getCurrentLoginUserUid()
                val zeroList = ArrayList<String>()
                var cursor: Cursor? = null
                try {
                    BaseApplication.getApp()
                    // If no database is returned, the cursor stays null and zeroTimes ends up an
                    // empty list.
                    val database: SQLiteDatabase? = DbApiRegistry.getLearningApi(false)
                    // Collects each distinct zero_time recorded for this user, with source matched
                    // against the plan's indexkey text.
                    cursor = database?.rawQuery(
                        "select distinct zero_time from table_learning_info where uid=? and source=?;",
                        arrayOf(currentUid, source)
                    )
                    // The emptiness check guards moveToFirst, and the loop then gathers the first
                    // column of every row.
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val zeroTime1 = cursor.getString(0)
                            zeroList.add(zeroTime1)
                            cursor.moveToNext()
                        }
                    }

                } catch (e: Exception) {
                    // Query errors are logged and swallowed, so zeroTimes keeps whatever rows were
                    // read before the failure.
                    WelderexLogApi.exception(DaoReviewPlanImpl.tag, e)
                } finally {
                    // The cursor is closed in finally, whether the query succeeded or threw.
                    WelderexAppDBApi.closeCursor(cursor)
                }
                zeroTimes = zeroList
                // Buckets 1 and 4 drive the two completion flags, and the !! below requires bucket
                // 1 to be present.
                val learnList = studyTaskCustomData[1]
                val reviewList = studyTaskCustomData[4]
                // With 18 learned words against a 20-word plan this gives false; with 20 or more
                // it gives true.
                allLearned = learnList!!.size >= (planList?.size ?: 0)
                // True when bucket 4 is missing or empty, or when it holds exactly as many entries
                // as the plan list.
                allFinished = reviewList.isNullOrEmpty() || (planList != null && reviewList.size == planList.size)
                // finished 已完成(已复习成功的个数)
                if (AppConstants.emptyList.contains(bookId)) {
                    // unfinished 不正确(未完成的个数)
                    val reviewUnits = if (newPhase == true) {
                        studyTaskCustomData[4]
                    } else {
                        studyTaskCustomData[5]
                    }
                    // reviewUnits is bucket 4 when newPhase is true and bucket 5 when it is false
                    // or null, and its size becomes finishedCount.
                    finishedCount = reviewUnits.size
                    val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
                    val unfinishedCount = if (reviewUnits.isNotEmpty()) {
                        val cur = System.currentTimeMillis()
                        // This value is sent as text and compared with zero_time, so only rows
                        // with this exact value are counted.
                        val zeroTime = WelderexAppEnvApi.getZeroTime(cur) / 1000
                        val zeroTime1 = "$zeroTime"
                        // Builds the IN list from the ids, so a, b, c become "(a,b,c)";
                        // deleteCharAt drops the trailing comma. The isNotEmpty check above keeps
                        // the list from ever being empty here.
                        val sb = StringBuilder("(")
                        for (id in reviewUnits) {
                            sb.append(id).append(",")
                        }
                        sb.deleteCharAt(sb.length - 1)
                        sb.append(")")

                        var counter = 0
                        var cursor: Cursor? = null
                        try {
                            BaseApplication.getApp()
                            val database: SQLiteDatabase? = DbApiRegistry.getLearningApi(false)
                            // Counts this user's rows at the current zero_time whose type is not
                            // "1" and whose uwid is one of the review units.
                            cursor = database?.rawQuery(
                                "select count(*) from table_learning_info where uid=? and type!=? and zero_time=? and uwid in "
                                        + "$sb;",
                                arrayOf(uid, 1.toString(), zeroTime1)
                            )
                            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                                cursor!!.moveToFirst()
                                counter = cursor.getInt(0)
                            }
                        } catch (e: Exception) {
                            WelderexLogApi.exception(DaoReviewPlanImpl.tag, e)
                        } finally {
                            WelderexAppDBApi.closeCursor(cursor)
                        }
                        // The counter is the value of this branch; it stays 0 if there is no
                        // database, the cursor is empty or the query fails.
                        counter
                    } else 0
                    // The local val of the same name shadows the property, so the assignment needs
                    // this@ExamResultShareViewModel.
                    this@ExamResultShareViewModel.unfinishedCount = unfinishedCount
                    // 正确(已学的数量，只要学了，都算正确的)
                    correctCount = StudyRecordDao.countLearnedUnits(reviewUnits)
                } else {

                    // finished 已完成(已复习成功的个数)
                    finishedCount = studyTaskCustomData[9]?.size ?: 0
                    // 正确(已学的数量，只要学了，都算正确的)
                    correctCount = if (planList != null) {
                        // In this branch correctness is counted over the whole plan list rather
                        // than over a single bucket.
                        StudyRecordDao.countLearnedUnits(planList)
                    } else {
                        0
                    }
                    val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
                    val cur = System.currentTimeMillis()
                    val zeroTime = WelderexAppEnvApi.getZeroTime(cur) / 1000

                    val zeroStr = "$zeroTime"

                    var cursor: Cursor? = null
                    var counter = 0
                    try {
                        BaseApplication.getApp()
                        val database: SQLiteDatabase? = DbApiRegistry.getLearningApi(false)
                        // This branch matches source against bookId rather than indexkey, and
                        // counts only rows with status "0" at the current zero_time.
                        cursor = database?.rawQuery(
                            "select count(*) from table_learning_info where uid=? and source=? and zero_time=? and status=?;",
                            arrayOf(uid, bookId, zeroStr, "0")
                        )
                        if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                            cursor!!.moveToFirst()
                            counter = cursor.getInt(0)
                        }

                    } catch (e: Exception) {
                        WelderexLogApi.exception(DaoReviewPlanImpl.tag, e)
                    } finally {
                        WelderexAppDBApi.closeCursor(cursor)
                    }
                    // No local shadows the property here, so the plain name writes the field.
                    unfinishedCount = counter
                }

                // Bucket 0 holds the words still to review.
                val reviews = studyTaskCustomData[0]
                // 剩余未复习
                reviewCount = reviews?.size ?: 0
                // Posted last, so every counter above is already assigned when observers receive
                // the array.
                examDataLive.postValue(studyTaskCustomData)
            } else {
                // Also reached when the plan list was null, since the builder block then yielded
                // null.
                retryCallback?.invoke()
            }
        }
    }

    companion object {
        val tag by lazy {
            ExamResultShareViewModel::class.java.simpleName
        }


        /** 默认 */
        const val DEFAULT_MODE = 0

    }
}
