/*
 * Handles the click from a dialog about removing the selected wrong words. The dialog is always
 * dismissed; any button except the negative one takes the selected words from the activity's view
 * model, rewrites each word's row in table_dictation_word_score_info, then reloads the activity's
 * data. The database work holds ScoreCodec.lock, so it never overlaps other code synchronized on
 * that lock. Each row is read first and rewritten only if it exists.
 */
package cn.telleto.android.digitize.module.dictation.ui

import android.content.DialogInterface
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ScoreCodec

/**
 * 删除选中错词的对话框回调：重写数据库中对应单词的分数后刷新列表
 */
public class DeleteSelectedWordsListener(dictationWrongWordsActivity: DictationWrongWordsActivity) : (DialogInterface?, Int) -> Unit {
    private val activity = dictationWrongWordsActivity
    /**
     * The class is itself a (DialogInterface?, Int) -> Unit function, so it can be passed straight
     * in as a dialog click callback; which is the button or item code the dialog reports.
     */
    override fun invoke(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // Only BUTTON_NEGATIVE cancels; positive, neutral or a list-item index all go on to
        // delete. The database write comes before initData so that the reload sees the new scores.
        if (which != DialogInterface.BUTTON_NEGATIVE) {
            val selectedWordList = activity.viewModel.deleteSelected()
            realDeleteWordsFromDb(selectedWordList)
            activity.initData()
            if (activity.viewModel.mainList.isNullOrEmpty()) {
                // 列表为空时不做额外处理
            }
        }
    }

    private fun realDeleteWordsFromDb(theList: List<DictationDetailInfo>?) {
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid().toInt()
        synchronized(ScoreCodec.lock) {
            if (theList != null && theList.isNotEmpty()) {
                try {
                    BaseApplication.instance
                    val hapDb = DbApiRegistry.openDataBase(true)
                    if (hapDb != null) {
                        val ts = WelderexAppEnvApi.getTs()
                        for (translationVo in theList) {
                            val s = arrayOf(
                                    uid.toString(),
                                    "5011",
                                    translationVo.task_id,
                                    translationVo.lesson,
                                    translationVo.word
                            )
                            // Placeholders bind in order from s: uid, the fixed dtype, task_id,
                            // lesson and word. The uid is bound as text here but passed as an Int
                            // to the write below.
                            val cr = hapDb.rawQuery("select score from table_dictation_word_score_info where uid=? and dtype=? and task_id=? and lesson=? and word_key=?;", s)
                            if (WelderexAppDBApi.isCursorNotEmpty(cr)) {
                                cr.moveToFirst()
                                // 计算新的分数：按原分数各位重新编码，第三项固定为 1
                                val score = cr.getInt(cr.getColumnIndex("score"))
                                // Bits 3, 2 and 0 of the old score are kept and the third argument
                                // is forced to 1; bit 1 is not passed on. For example, an old
                                // score of 13 (binary 1101) gives encodeScore(1, 1, 1, 1), and 4
                                // (binary 0100) gives encodeScore(0, 1, 1, 0).
                                val newScore = ScoreCodec.encodeScore(score shr 3 and 1, score shr 2 and 1, 1, score and 1)
                                // 更新数据的新分数和状态
                                hapDb.execSQL(
                                        "replace into table_dictation_word_score_info(uid,dtype,task_id,score,word_key,lesson,is_word,state,modify_time) values (?,?,?,?,?,?,?,?,?);",
                                        arrayOf<Any?>(
                                                uid,
                                                "5011",
                                                translationVo.task_id,
                                                newScore,
                                                translationVo.word,
                                                translationVo.lesson,
                                                translationVo.isword,
                                                2,
                                                ts
                                        )
                                )
                            }
                            // The cursor is closed whether or not a row was found, so a word with
                            // no stored row just moves on to the next one.
                            WelderexAppDBApi.closeCursor(cr)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // An exception ends the loop, so words after the failing one keep their old
                    // rows, and invoke still goes on to call initData.
                    WelderexLogApi.exception("yu", e)
                }
            }
        }
    }
}
