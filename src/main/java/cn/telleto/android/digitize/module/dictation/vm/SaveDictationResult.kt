/*
 * Grades the current round and stores the result. With a task id, a history row for the task and a
 * score row for each word are written to the database under ScoreState.lock. Without one, the
 * words go to the wrong-word store and taskInfo is replaced. The totals and elapsed time are then
 * written into taskInfo, and callback runs on every path.
 */
package cn.telleto.android.digitize.module.dictation.vm

import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.pojo.DictationTaskInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.DatabaseProvider
import welderex.hub.ScoreState
import welderex.hub.WrongWordStore

/**
 * 重置数据
 */
internal suspend fun DictationPlayViewModel.saveDictationResult(callback: () -> Unit) {
    // Index 0 counts right answers and index 1 wrong ones. Unselected means right with score 1,
    // selected means wrong with score 0; for example, five words with two selected give 3 and 2.
    val gradeCount = intArrayOf(0, 0)
    //统计对错并设置分数
    val originList = detailLiveData.value?.content
    val dataList = arrayListOf<DictationDetailInfo>()
    originList?.let {
        it.filter { detailInfo -> detailInfo.isHead != true }.onEach { info ->
            if (info.isSelect != true) {
                //正确
                gradeCount[0]++
                info.score = 1
            } else {
                //错误
                gradeCount[1]++
                info.score = 0
            }
            dataList.add(info)
        }
    }
    // A null or empty taskId takes the branch after ?: instead.
    taskId?.takeIf { it.isNotEmpty() }?.toString()?.let { taskId ->
        val during = elapsed.get()
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid().toInt()
        synchronized(ScoreState.lock){
            if (dataList.size > 0) {
                try {
                    AppContextHolder.context().apply {
                        DatabaseProvider.getDatabase(true)?.apply {
                            val nowTsStr = WelderexAppEnvApi.getTs()
                            val nowTs = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())
                            val historyCursor = this.rawQuery("select state from table_dictation_task_history_info where uid=? and dtype=? and task_id=? and modify_time=?;", arrayOf(uid.toString(), "5011", taskId, nowTsStr.toString()))
                            // State is 2 when a history row with the same uid, dtype, task and
                            // modify_time already exists, else 1; the same state is written to
                            // every word row below.
                            val taskState = if (WelderexAppDBApi.isCursorNotEmpty(historyCursor)) {
                                historyCursor.moveToFirst()
                                2
                            } else {
                                1
                            }
                            WelderexAppDBApi.closeCursor(historyCursor)
                            // replace into deletes any existing row that conflicts on a unique key
                            // before inserting.
                            this.execSQL("replace into table_dictation_task_history_info(uid,dtype,task_id,during,zero_time,modify_time,state) values (?,?,?,?,?,?,?);", arrayOf(uid, "5011", taskId, during, nowTs, nowTsStr, taskState))
                            val nowTemp = nowTs/1000
                            for (item in dataList) {
                                var firstTime: Long
                                val combineState: Int
                                val cursor = this.rawQuery("select score,first_time from table_dictation_word_score_info where uid=? and dtype=? and task_id=? and lesson=? and word_key=?;", arrayOf(uid.toString(), "5011", item.task_id, item.lesson, item.word))
                                val score = if (item.score == 1) 1 else 0
                                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                                    cursor.moveToFirst()
                                    // The stored score packs flags as bits: bit 3 read, bit 2
                                    // recall, bit 1 oral. Example: 10 (binary 1010) gives read 1,
                                    // recall 0, oral 1. A right answer now sets first_time and
                                    // combines (1, 1, 1, 1); a wrong one combines (1, 0, 0, 0).
                                    val lastScoreInt = cursor.getInt(0)
                                    firstTime = cursor.getLong(1)
                                    //首次答对时记录时间
                                    val lastRecallScore = (lastScoreInt shr 2) and 1
                                    // first_time only changes when the recall bit was 0 and the
                                    // answer is now right; otherwise the stored time is kept.
                                    if (lastRecallScore == 0 && score != 0) {
                                        firstTime = nowTemp
                                    }
                                    val lastReadScore = (lastScoreInt shr 3) and 1
                                    val lastOralScore = (lastScoreInt shr 1) and 1

                                    // A right answer sets recall and keeps oral; a wrong one keeps
                                    // recall and clears oral. Read always takes the new score.
                                    val nowRecallScore = if (score != 0) 1 else lastRecallScore
                                    val nowOralScore = if (score != 0) lastOralScore else 0
                                    val nowReadScore = score
                                    combineState = ScoreState.combine(lastReadScore, nowRecallScore, nowOralScore, nowReadScore)
                                } else {
                                    // A word with no stored row gets all four parts equal to its
                                    // score, and first_time 0 when wrong.
                                    firstTime = if (score != 0) nowTemp else 0L
                                    combineState = ScoreState.combine(score, score, score, score)
                                }
                                WelderexAppDBApi.closeCursor(cursor)
                                this.execSQL("replace into table_dictation_word_score_info(uid,dtype,task_id,word_key,is_word,lesson,score,first_time,modify_time,state) values (?,?,?,?,?,?,?,?,?,?);", arrayOf(uid, "5011", taskId, item.word, item.isword, item.lesson, combineState, firstTime, nowTsStr, taskState))
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions are logged and dropped, so taskInfo is still updated and callback
                    // still runs.
                    WelderexLogApi.exception("yu", e)
                }
            }
        }
    } ?: apply {
        WrongWordStore.saveWrongWords(dataList)
        taskInfo = DictationTaskInfo()
        taskInfo?.title = AppContextHolder.context().getString(R.string.dictation_btn_wrong_restart)
    }
    taskInfo?.apply {
        right_count = gradeCount[0]
        wrong_count = gradeCount[1]
        during = elapsed.get().toString()
    }
    callback()
}
