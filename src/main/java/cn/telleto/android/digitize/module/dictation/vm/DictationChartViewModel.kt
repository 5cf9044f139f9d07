/*
 * Builds the home page's score chart. loadScoreList runs on the IO dispatcher and first reads the
 * newest dictation tasks. It reverses them so the oldest comes first, then asks rightPercent twice
 * per task, once for characters and once for words. It fills the score lists, timestamps and
 * bounds, and only then fires scoreList. Observers should read the fields after that event. The
 * event also fires when the database is missing or a query throws, and in that case the fields
 * keep whatever they held before.
 */
package cn.telleto.android.digitize.module.dictation.vm

import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import welderex.hub.DatabaseProvider
import welderex.hub.Event

/**
 * The score chart of the dictation home page: for the last dictations (up to seven tasks, oldest
 * first) the share of characters (hanzi) and of words (ciyu) written right, in percent. A word
 * counts as right when bit 0 of its score is set.
 */
class DictationChartViewModel : BaseViewModel() {

    companion object {
        private const val DTYPE = "5011"
        private const val MAX_POINTS = 7
        private const val TAG = "DictationChartViewModel"
    }

    /** Posts true once the scores below are loaded. */
    val scoreList = MutableLiveData<Event<Boolean>>()

    /**
     * Null until the first load. Both lists have one entry per charted task, in the same order as
     * timestamps. An entry is null when that task has no scored entries of that kind.
     */
    var hanziScores: List<Int?>? = null
    var ciyuScores: List<Int?>? = null

    /** When each charted dictation was done (ms), in chart order. */
    var timestamps: List<Long> = emptyList()

    /**
     * Lowest and highest non-null percent across both series; they stay 0 and 100 when no value
     * exists. Example: hanzi [80, null] and ciyu [60, 100] give 60 and 100.
     */
    var minScore = 0
    var maxScore = 100

    fun loadScoreList() {
        viewModelScope.launch(Dispatchers.IO) {
            val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
            val tasks = ArrayList<Pair<String, Long>>()
            var cursor: Cursor? = null
            try {
                val db = DatabaseProvider.getDatabase(true)
                if (db != null) {
                    // Grouping by task_id with max(modify_time) yields one row per task at its
                    // latest change. Sorting descending and then applying the limit keeps only the
                    // MAX_POINTS newest tasks.
                    cursor = db.rawQuery(
                        "select task_id,max(modify_time) as last_time from table_dictation_task_history_info " +
                            "where uid=? and dtype=? group by task_id order by last_time desc limit ?;",
                        arrayOf(uid, DTYPE, MAX_POINTS.toString())
                    )
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            tasks.add(cursor.getString(0) to cursor.getLong(1))
                            cursor.moveToNext()
                        }
                    }
                    // Closed before the per-task queries run, and reset to null so the finally
                    // block has nothing left to close.
                    WelderexAppDBApi.closeCursor(cursor)
                    cursor = null
                    // The query returns the newest task first, so reversing puts the oldest task
                    // at the chart's left.
                    tasks.reverse()
                    val hanzi = ArrayList<Int?>()
                    val ciyu = ArrayList<Int?>()
                    for ((taskId, _) in tasks) {
                        hanzi.add(rightPercent(uid, taskId, 0))
                        ciyu.add(rightPercent(uid, taskId, 1))
                    }
                    hanziScores = hanzi
                    ciyuScores = ciyu
                    timestamps = tasks.map { it.second }
                    val all = (hanzi + ciyu).filterNotNull()
                    minScore = all.minOrNull() ?: 0
                    maxScore = all.maxOrNull() ?: 100
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }
            // Posted outside the try block, so the observer hears back even after a failure or a
            // missing database.
            scoreList.postValue(Event(true))
        }
    }

    /** Percent of the task's words of kind [isWord] (0 characters, 1 words) written right; null without any. */
    private fun rightPercent(uid: String, taskId: String, isWord: Int): Int? {
        var cursor: Cursor? = null
        try {
            val db = DatabaseProvider.getDatabase(true) ?: return null
            // The condition score>=0 leaves negative scores out of both the count and the sum.
            // sum(score&1) counts entries with bit 0 set.
            cursor = db.rawQuery(
                "select count(*),sum(score&1) from table_dictation_word_score_info where uid=? and dtype=? and task_id=? and is_word=? and score>=0;",
                arrayOf(uid, DTYPE, taskId, isWord.toString())
            )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                val total = cursor.getInt(0)
                // No matching entries gives null instead of dividing by zero. Otherwise integer
                // division truncates: 2 right out of 3 gives 200/3 = 66.
                if (total == 0) return null
                return cursor.getInt(1) * 100 / total
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return null
    }
}
