/*
 * Loads a shuffled set of review words for a book on the IO dispatcher, then records the user's
 * familiar or unfamiliar answer for the current word in the local learning tables. loadStudyDatas
 * fills words, totalCount, pendingCount and category. addLearningRecord reads words at
 * currentIndex together with category.indexkey, so it does nothing until a load has posted words
 * and set category. The remaining members are LiveData the page binds to. Several of them are
 * aliases of one another: loadingState of showModeObs, btnVisible of showAnswerLive and
 * showResultPage of btnEnabled.
 */
package cn.telleto.android.digitize.module.lesson.vm

import android.database.Cursor
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.lesson.adapter.ReviewStudyCardAdapter
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.repo.database.impl.DaoReviewPlanImplHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.DatabaseProvider
import welderex.hub.ExamRepositoryHolder
import welderex.hub.UserReviewRepository
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sqlite.database.sqlite.SQLiteDatabase

class ReviewStudyViewModel : BaseViewModel() {

    val showtype = ReviewStudyCardAdapter.SHOWTYPE.TYPE_ALL
    var position = 0
    var category: ReviewCategoryChildBean? = null
    var bookId: String? = null
    /**
     * Index into words of the card that addLearningRecord records; nothing in this class advances
     * it, so callers must.
     */
    var currentIndex = 0
    /**
     * Set, like pendingCount, to the size of the combined shuffled uwid list in loadStudyDatas;
     * neither count is lowered in this class.
     */
    var totalCount = 0
    var pendingCount = 0
    val words: MutableLiveData<List<DictWord>?> = MutableLiveData<List<DictWord>?>()
    /** The card show mode (ReviewStudyCardAdapter.showType); the page's data binding reads it as showModeObs. */
    @JvmField
    val showModeObs = MutableLiveData<ReviewStudyCardAdapter.SHOWTYPE>()
    /**
     * Same object as showModeObs, so a post through either name reaches the observers of both.
     */
    val loadingState: MutableLiveData<ReviewStudyCardAdapter.SHOWTYPE>
        get() = showModeObs

   private val preferences = SharedPreferenceDelegate("051", true)
   /**
    * The getter and setter of autoPlay go through the preferences delegate rather than a backing
    * field.
    */
   var autoPlay  by preferences
    /**
     * A per-card switch that shouldAutoPlay combines with autoPlay; only an explicit false blocks
     * sound, so a null value counts as on.
     */
    val autoPlayLive = MutableLiveData(true)

    val showAnswerLive = MutableLiveData(true)

    /** Whether the bottom answer area shows; the page's data binding reads it as btnVisible. */
    @JvmField
    val btnVisible: MutableLiveData<Boolean> = showAnswerLive

    /**
     * Whether the answer buttons take taps; the page's data binding reads it as btnEnabled. The
     * "mastered" button posts false (showResultPage) and enables them again 600 ms later.
     */
    @JvmField
    val btnEnabled = MutableLiveData(true)

    /** Posted true when a card's flip animation has ended. */
    val cardFlipped = MutableLiveData<Boolean>()

    /** The answer buttons' enabled flag under the name the result actions use (btnEnabled). */
    val showResultPage: MutableLiveData<Boolean>
        get() = btnEnabled

    /**
     * Whether a card may play its sound now: the stored autoplay setting is on and the answer
     * buttons have not switched autoplay off for this card.
     */
    fun shouldAutoPlay(): Boolean = autoPlay && autoPlayLive.value != false

    fun loadStudyDatas(bookId: String) {
        this.bookId = bookId
        viewModelScope.launch(Dispatchers.IO) {
            var currentDatas: MutableList<String>
            var nextDatas: MutableList<String>
            val planIndex: Int
            //获取计划
            val planBean = ExamRepositoryHolder.studyRecordDao.getReviewPlanBean(bookId)
            // Only a plan with order 501 takes its unit from unitData, so "3" gives planIndex 2,
            // and a missing or non-numeric unitData falls back to 1 and gives planIndex 0. Every
            // other plan, and no plan at all, uses 0.
            if (planBean != null && planBean.order == 501) {
                val index = planBean.unitData?.toIntOrNull() ?: 1
                planIndex = index -1
            } else {
                planIndex = 0
            }
            val bookPlanWords = ExamRepositoryHolder.studyRecordDao.getPlanWords(planIndex,bookId, true)
            val data = withContext(Dispatchers.IO) {
                // Groups the plan's uwids into numbered buckets; limit defaults to 1 when there is
                // no plan.
                StudyRecordDao
                    .buildSparseWords(planBean?.limit ?: 1, "${planBean?.indexkey}", bookPlanWords ?: ArrayList(), null)
            }
            val sparseArray: SparseArray<MutableList<String>> = data
            // Bucket 8 is copied into a new list so that appending bucket 7 and shuffling leave
            // the SparseArray's own lists unchanged. For example, 5 uwids in bucket 8 and 3 in
            // bucket 7 give 8 shuffled uwids and a totalCount of 8.
            currentDatas = ArrayList(sparseArray.get(8))
            nextDatas = sparseArray.get(7)
            currentDatas.addAll(nextDatas)
            Collections.shuffle(currentDatas)
            totalCount = currentDatas.size
            pendingCount = currentDatas.size
            // The lookup key is the plan's indexkey; the resulting category's indexkey later
            // becomes the source column in addLearningRecord.
            val categoryBean=ExamRepositoryHolder.studyRecordDao.getReviewPlanBean("${planBean?.indexkey}")
           category = categoryBean
            val examWords = withContext(Dispatchers.IO) {
                // mapNotNull drops any uwid that getDictWordByUwid cannot resolve, so words may
                // hold fewer items than totalCount.
                currentDatas.mapNotNull {
                   var db= getDictWordByUwid(it)
                    db?.let {

                        WelderexLogApi.info(TAG, "即将学习:${it.word}")

                    }
                    return@mapNotNull db
                }
            }

            // postValue is used because this runs off the main thread, and observers receive the
            // list on the main thread.
            words.postValue(examWords)


        }.start()
    }

    /**
     * The return statements inside the inline let and run blocks are non-local and leave this
     * method. A null list, an index past the end, a null uwid, or a missing category or indexkey
     * therefore records nothing.
     */
    fun addLearningRecord(familiar:Boolean){
        words.value?.let {
            if(currentIndex>=it.size){
                return
            }
            it[currentIndex]?.uwid?.run {
                category?.let {
                   var indexKey = it.indexkey
                    if(indexKey==null){
                        return
                    }
                    var uid=WelderexAppAccountApi.getCurrentLoginUserUid()
                 WelderexLogApi.info("addLearningRecord", "uwid:${this}  indexKey:${indexKey}\" status:${if(familiar)1 else 0}")
                    // the word is under review from now on (the next review request opens the review home)
                    UserReviewRepository.saveReviewWord(uid, this, if (familiar) 1 else 0)
                    //记录今日学习状态，并更新熟悉程度
                    synchronized(DaoReviewPlanImplHolder.dao) {
                        var cursor: Cursor? = null
                        try {
                            AppContextHolder.getContext()
                            val database: SQLiteDatabase? = DatabaseProvider.getDatabase(true)
                            val ts = WelderexAppEnvApi.getTs()
                            // zero_time is the value getZeroTime gives for the current time,
                            // divided by 1000. All answers given while that value holds share one
                            // table_learning_info row per uid, source and uwid.
                            val zeroTime = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis()) / 1000
                            cursor = database?.rawQuery(
                                "select * from table_learning_info where uid=? and source=? and zero_time=? and uwid=?;",
                                arrayOf(uid, indexKey, zeroTime.toString(), this)
                            )
                            // If no row exists yet, insert one with state 1 and update
                            // familiarity. A repeat answer takes the else branch, so familiarity
                            // changes at most once per zero_time.
                            if (!WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                                // Closed before the variable is reassigned, because finally closes
                                // only the last cursor held.
                                WelderexAppDBApi.closeCursor(cursor)
                                database?.execSQL(
                                    "replace into table_learning_info(uid,source,uwid,status,zero_time,state,modify_time) VALUES(?,?,?,?,?,?,?);",
                                    arrayOf(uid, indexKey, this, if (familiar) 1 else 0, zeroTime, 1, ts)
                                )
                                cursor = database?.rawQuery(
                                    "select * from table_familiar where uid=? and uwid=?;",
                                    arrayOf(uid, this)
                                )
                                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                                    cursor!!.moveToFirst()
                                    // A familiar answer raises an existing level by one up to 4,
                                    // so 3 becomes 4, while 4 stays 4 and only its state is set to
                                    // 2. An unfamiliar answer leaves the existing row untouched.
                                    if (familiar) {
                                        if (cursor.getInt(cursor.getColumnIndex("level")) < 4) {
                                            database?.execSQL(
                                                "update table_familiar SET level=level+1, modify_time=?, state=? where uid=? and uwid=?;",
                                                arrayOf(ts, 2, uid, this)
                                            )
                                        } else {
                                            database?.execSQL(
                                                "update table_familiar SET state=? where uid=? and uwid=?;",
                                                arrayOf(2, uid, this)
                                            )
                                        }
                                    }
                                } else {
                                    // First familiarity row for this uwid: level 2 if the answer
                                    // was familiar, 1 if it was not.
                                    database?.execSQL(
                                        "replace into table_familiar(uid,uwid,level,modify_time,state) VALUES(?,?,?,?,?);",
                                        arrayOf(uid, this, if (familiar) 2 else 1, WelderexAppEnvApi.getTs(), 2)
                                    )
                                }
                            } else {
                                cursor!!.moveToFirst()
                                // The row for this zero_time already exists, and only a familiar
                                // answer rewrites it, setting status 1 and state 2; an unfamiliar
                                // repeat keeps the earlier status.
                                if (familiar) {
                                    database?.execSQL(
                                        "update table_learning_info SET status=?, modify_time=?, state=? where uid=? and source=? and zero_time=? and uwid=?;",
                                        arrayOf(if (familiar) 1 else 0, ts, 2, uid, indexKey, zeroTime, this)
                                    )
                                }
                                WelderexAppDBApi.closeCursor(cursor)
                            }
                        } catch (e: Exception) {
                            // Errors are logged and not rethrown, and the saveReviewWord call
                            // above has already run by this point.
                            WelderexLogApi.exception(TAG, e)
                        } finally {
                            WelderexAppDBApi.closeCursor(cursor)
                        }
                    }
                }
                return
            }
        }

    }


    companion object {
        /**
         * Resolved lazily to the class's simple name, "ReviewStudyViewModel".
         */
        private val TAG by lazy { ReviewStudyViewModel::class.java.simpleName }
    }
}
