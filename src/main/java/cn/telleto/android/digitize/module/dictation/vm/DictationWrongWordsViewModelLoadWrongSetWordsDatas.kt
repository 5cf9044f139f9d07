/*
 * Loads the current user's dictation tasks for dtype 5011 from the local database and posts them
 * through postWrongWords as a list of DictationTaskInfo. Both branches start from the distinct
 * task ids in the history table. For each task they gather its words, then take the title and
 * lesson from the task table. A task is dropped when it has no words or no task row. With listType
 * 34930, only scored words whose bit 1 is clear are kept, joined with their word list details; any
 * other listType takes every word in the task's word list.
 */
package cn.telleto.android.digitize.module.dictation.vm

import android.database.Cursor
import android.text.TextUtils
import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.pojo.DictationTaskInfo
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.DatabaseProvider
import java.util.Arrays

internal suspend fun DictationWrongWordsViewModel.loadWrongSetWordsDatas(listType: Int) {
    detailList.clear()
    var cursor: Cursor? = null
    if (listType == 34930) {
        // toInt runs before the try block, so a uid that is not numeric throws out of this
        // function instead of being logged.
        val wid = WelderexAppAccountApi.currentLoginUserUid.toInt()
        val wtasks = arrayListOf<DictationTaskInfo>()
        // withList points at the same list as wtasks, so whatever tasks were gathered before a
        // failure are still posted at the end.
        var withList: List<DictationTaskInfo> = wtasks
        try {
            AppContextHolder.get()
            val db = DatabaseProvider.openDatabase(true)
            if (db != null) {
                // Returns one row per task id, newest modify_time first, and the posted list keeps
                // that order.
                cursor = db.rawQuery(
                    "select distinct task_id from table_dictation_task_history_info where uid=? and dtype=? order by modify_time desc;",
                    arrayOf(wid.toString(), "5011")
                )

                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    while (!cursor!!.isAfterLast) {
                        val taskId = cursor!!.getString(0)
                        val wListbody = arrayListOf<DictationDetailInfo>()
                        // 听写结果表里的全部数据
                        val items = arrayOf(wid.toString(), "5011", taskId)
                        // The LEFT JOIN keeps score rows that have no matching word list row, and
                        // those rows come back with null lesson, pinyin and soundId. SQLite reads
                        // score>>1&1=0 as ((score>>1)&1)=0. Score 4 gives 2&1=0 and is kept; score
                        // 3 gives 1&1=1 and is dropped.
                        val cursorWord = db.rawQuery(
                            "select table_dictation_word_score_info.word_key,table_dictation_word_list_info.lesson,table_dictation_word_list_info.pinyin,table_dictation_word_list_info.is_word,table_dictation_word_list_info.soundId FROM " +
                                    "table_dictation_word_score_info " +
                                    "LEFT JOIN table_dictation_word_list_info ON " +
                                    "table_dictation_word_score_info.dtype=table_dictation_word_list_info.dtype and " +
                                    "table_dictation_word_score_info.task_id=table_dictation_word_list_info.task_id and " +
                                    "table_dictation_word_score_info.word_key=table_dictation_word_list_info.word_key and " +
                                    "table_dictation_word_score_info.lesson=table_dictation_word_list_info.lesson  " +
                                    "WHERE table_dictation_word_score_info.uid=? and table_dictation_word_score_info.dtype=? and table_dictation_word_score_info.score>>1&1=0 and table_dictation_word_score_info.task_id=?;",
                            items
                        )
                        if (WelderexAppDBApi.isCursorNotEmpty(cursorWord)) {
                            cursorWord.moveToFirst()
                            while (!cursorWord.isAfterLast) {
                                val dInfo = DictationDetailInfo()
                                dInfo.word = cursorWord.getString(0)
                                dInfo.lesson = cursorWord.getString(1)
                                val pinyin = cursorWord.getString(2)
                                if (!TextUtils.isEmpty(pinyin)) {
                                    // Pinyin is stored with underscores between syllables, so
                                    // "a_b" becomes ["a", "b"]. Arrays.asList returns a fixed-size
                                    // list backed by the split array.
                                    dInfo.pinyinList = Arrays.asList(*pinyin.split(Regex("_")).toTypedArray())
                                } else {
                                    dInfo.pinyinList = ArrayList()
                                }
                                dInfo.pinyin = pinyin
                                dInfo.isword = cursorWord.getInt(3)
                                dInfo.audio_url = cursorWord.getString(4)
                                dInfo.task_id = taskId
                                // Every loaded word starts at -1 whatever its stored score,
                                // because the query selects no score column.
                                dInfo.score = -1
                                wListbody.add(dInfo)
                                cursorWord.moveToNext()
                            }
                        }
                        // Closed once per task, whether or not it had rows, before the task table
                        // query opens.
                        WelderexAppDBApi.closeCursor(cursorWord)

                        // Tasks with no matching words are skipped, so their task table row is
                        // never read.
                        if (wListbody.size > 0) {
                            // 标题从task表里拿
                            val taskCursor = db.rawQuery(
                                "select * from table_dictation_task_info where uid=? and dtype=? and task_id=?;",
                                arrayOf(wid.toString(), "5011", taskId)
                            )
                            // A task that has words but no row in table_dictation_task_info is
                            // dropped together with its words.
                            if (WelderexAppDBApi.isCursorNotEmpty(taskCursor)) {
                                taskCursor!!.moveToFirst()
                                val result = DictationTaskInfo()
                                result.body = wListbody
                                // Columns are looked up by name because the query selects *.
                                result.title = taskCursor.getString(taskCursor.getColumnIndex("task_name"))
                                result.from = taskCursor.getString(taskCursor.getColumnIndex("lesson"))
                                result.homework_id = taskId
                                wtasks.add(result)
                            }
                            WelderexAppDBApi.closeCursor(taskCursor)
                        }
                        // The outer cursor advances only after both inner cursors are closed, and
                        // the loop stops once it moves past the last row.
                        cursor.moveToNext()
                    }
                }
            } else {
                // With no database, an empty list is posted instead of wtasks.
                withList = emptyList()
            }
        } catch (e: Exception) {
            // Any query failure ends the task loop here. postWrongWords still runs below with the
            // tasks collected up to that point.
            WelderexLogApi.exception("yu", e)
        } finally {
            // Closes the outer cursor on every path, including after an exception.
            WelderexAppDBApi.closeCursor(cursor)
        }
        postWrongWords(withList)
    } else {
        val wid = WelderexAppAccountApi.currentLoginUserUid.toInt()
        // This local cursor shadows the one declared above, so the outer one stays null in this
        // branch.
        var cursor: Cursor? = null
        var list: ArrayList<DictationTaskInfo>? = null
        try {
            AppContextHolder.get()
            val db = DatabaseProvider.openDatabase(true)
            if (db != null) {
                cursor = db.rawQuery(
                    "select distinct task_id from table_dictation_task_history_info where uid=? and dtype=? order by modify_time desc;",
                    arrayOf(wid.toString(), "5011")
                )
                // Task ids are buffered first so the id cursor can be closed before the per-task
                // queries run.
                val allTaskList: MutableList<String> = arrayListOf()
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    while (!cursor!!.isAfterLast) {
                        val ex = cursor!!.getString(0)
                        WelderexLogApi.error("yu", "task_id: $ex")
                        allTaskList.add(ex)
                        cursor!!.moveToNext()
                    }
                }
                WelderexAppDBApi.closeCursor(cursor)

                val tasks = arrayListOf<DictationTaskInfo>()
                for (task_id in allTaskList) {
                    // The word query filters only on dtype and task_id, not on uid, unlike the
                    // task table lookup below.
                    val args = arrayOf("5011", task_id)
                    val wListitems = arrayListOf<DictationDetailInfo>()
                    val wordCursor = db.rawQuery(
                        "select * from table_dictation_word_list_info where dtype=? and task_id=?;", args
                    )
                    if (WelderexAppDBApi.isCursorNotEmpty(wordCursor)) {
                        wordCursor!!.moveToFirst()
                        while (!wordCursor.isAfterLast) {
                            val dInfo = DictationDetailInfo()
                            dInfo.word = wordCursor.getString(wordCursor.getColumnIndex("word_key"))
                            val pinyin = wordCursor.getString(wordCursor.getColumnIndex("pinyin"))
                            if (!TextUtils.isEmpty(pinyin)) {
                                dInfo.pinyinList = Arrays.asList(*pinyin.split(Regex("_")).toTypedArray())
                            } else {
                                dInfo.pinyinList = ArrayList()
                            }
                            dInfo.pinyin = pinyin
                            dInfo.audio_url = wordCursor.getString(wordCursor.getColumnIndex("soundId"))
                            dInfo.isword = wordCursor.getInt(wordCursor.getColumnIndex("is_word"))
                            // Read from the row instead of the loop variable; both are equal
                            // because of the WHERE clause.
                            dInfo.task_id = wordCursor.getString(wordCursor.getColumnIndex("task_id"))
                            dInfo.score = -1
                            dInfo.lesson = wordCursor.getString(wordCursor.getColumnIndex("lesson"))
                            wListitems.add(dInfo)
                            wordCursor.moveToNext()
                        }
                    }
                    WelderexAppDBApi.closeCursor(wordCursor)

                    // Same rule as the other branch: a task with no words never reaches the task
                    // table.
                    if (wListitems.size > 0) {
                        val taskCursor = db.rawQuery(
                            "select * from table_dictation_task_info where uid=? and dtype=? and task_id=?;",
                            arrayOf(wid.toString(), "5011", task_id)
                        )
                        if (WelderexAppDBApi.isCursorNotEmpty(taskCursor)) {
                            taskCursor!!.moveToFirst()
                            val result = DictationTaskInfo()
                            result.body = wListitems
                            result.title = taskCursor.getString(taskCursor.getColumnIndex("task_name"))
                            result.from = taskCursor.getString(taskCursor.getColumnIndex("lesson"))
                            result.homework_id = task_id
                            tasks.add(result)
                        }
                        WelderexAppDBApi.closeCursor(taskCursor)
                    }
                }
                // Set only after every task is processed; with no database or after an exception,
                // list stays null.
                list = tasks
            }
        } catch (e: Exception) {
            WelderexLogApi.exception("yu", e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        // A null list means nothing is posted at all, unlike the 34930 branch, which always posts.
        if (list != null) {
            postWrongWords(list)
        }
    }
}
