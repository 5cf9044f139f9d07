package welderex.hub

import cn.telleto.android.digitize.pojo.DictationDetailInfo
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi

/**
 * The results of a wrong-words round (words of several tasks, no task of its own): each word's row
 * of table_dictation_word_score_info (under the word's own task) gets the new score, combined the
 * way a task's round combines it (a right answer sets recall and keeps oral, a wrong one keeps
 * recall and clears oral; first_time is set when recall first turns right).
 */
object WrongWordStore {

    @JvmStatic
    fun saveWrongWords(list: List<DictationDetailInfo>) {
        if (list.isEmpty()) return
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
        synchronized(ScoreCodec.lock) {
            try {
                val db = DatabaseProvider.getDatabase(true) ?: return
                val nowTsStr = WelderexAppEnvApi.getTs()
                val nowTemp = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis()) / 1000
                for (item in list) {
                    val score = if (item.score == 1) 1 else 0
                    val cursor = db.rawQuery(
                        "select score,first_time,state from table_dictation_word_score_info where uid=? and dtype=? and task_id=? and lesson=? and word_key=?;",
                        arrayOf(uid, "5011", item.task_id, item.lesson, item.word)
                    )
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor.moveToFirst()
                        val last = cursor.getInt(0)
                        var firstTime = cursor.getLong(1)
                        val state = cursor.getInt(2)
                        val lastRecall = (last shr 2) and 1
                        if (lastRecall == 0 && score != 0) {
                            firstTime = nowTemp
                        }
                        val recall = if (score != 0) 1 else lastRecall
                        val oral = if (score != 0) (last shr 1) and 1 else 0
                        val combined = ScoreCodec.combine((last shr 3) and 1, recall, oral, score)
                        db.execSQL(
                            "replace into table_dictation_word_score_info(uid,dtype,task_id,word_key,is_word,lesson,score,first_time,modify_time,state) values (?,?,?,?,?,?,?,?,?,?);",
                            arrayOf(uid, "5011", item.task_id, item.word, item.isword, item.lesson, combined, firstTime, nowTsStr, state)
                        )
                    }
                    WelderexAppDBApi.closeCursor(cursor)
                }
            } catch (e: Exception) {
                WelderexLogApi.exception("WrongWordStore", e)
            }
        }
    }
}
