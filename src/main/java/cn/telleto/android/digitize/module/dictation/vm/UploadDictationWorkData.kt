/*
 * Uploads the finished task's grade when the local records allow it. It returns with no callback
 * unless taskId is non-empty, taskInfo exists and canUpload is set. It then counts the task's
 * history rows, checks its deadline, and decides from both and mode whether to upload.
 */
package cn.telleto.android.digitize.module.dictation.vm

import android.database.Cursor
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.DatabaseProvider

/**
 * 上传听写结果
 */
internal suspend fun DictationPlayViewModel.uploadDictationWorkData(loadingCallback: (Boolean) -> Unit, callback: (Boolean) -> Unit) {
    if (taskId.orEmpty().isEmpty() || taskInfo == null || !canUpload) return
    // Holds the history row count, not a flag; it stays 0 when the database is unavailable or the
    // query fails.
    var isFirst = 0
    var needFollowUp = true
    //判断是否已经存在记录了
    taskId?.let {
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid().toInt()
        var cursor: Cursor? = null
        try {
            isFirst = AppContextHolder.context().let { context ->
                DatabaseProvider.getDatabase(true)?.let { db ->
                    val countCursor = db.rawQuery("select count(*) from table_dictation_task_history_info where uid=? and dtype=? and task_id=?;", arrayOf(uid.toString(), "5011", it))
                    // Kept in cursor so that finally closes it even when reading fails.
                    cursor = countCursor
                    if (WelderexAppDBApi.isCursorNotEmpty(countCursor)) {
                        countCursor.moveToFirst()
                        countCursor.getInt(0)
                    } else {
                        0
                    }
                } ?: 0
            }
        } catch (e: Exception) {
            WelderexLogApi.exception("yu", e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
    }

    taskId?.let {
        //判断是否是过了截止日期的
        needFollowUp = false
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid().toInt()
        var cursor: Cursor? = null
        try {
            cursor = AppContextHolder.context().let { context ->
                DatabaseProvider.getDatabase(true)?.rawQuery("select * from table_dictation_task_info where uid=? and dtype=? and task_id=?;", arrayOf(uid.toString(), "5011", it))
            }
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                val endTime = cursor.getLong(cursor.getColumnIndex("end_time"))
                // end_time is compared in seconds, and 0 means no deadline. Example: end_time 1000
                // against a clock of 2,000,000 ms (2000 s) gives false.
                needFollowUp = endTime == 0L || endTime >= System.currentTimeMillis() / 1000
            }
        } catch (e: Exception) {
            WelderexLogApi.exception("yu", e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
    }

    //未过截止日期或记录数不为1时上传，模式"1"不上传
    if ((needFollowUp || isFirst != 1) && (mode != "1")) {
        // In mode "3" with a non-empty extra, only a task with exactly one history row goes on;
        // this return makes no callback.
        if (mode == "3" && extra.orEmpty().isNotEmpty() && isFirst != 1) {
            return
        } else {
            taskInfo?.apply {
                // loadingCallback brackets the request; mixSync runs whatever the upload returned,
                // before callback gets the result.
                loadingCallback(true)
                val success = RequestApiHolder.api.uploadDictationGradeData(during.toString(), homework_id.toString(), extra, right_count, wrong_count, isFirst == 1, mode.toString())
                RequestApiHolder.api.mixSync("5011", arrayOf(1))
                callback(success)
                loadingCallback(false)
            }
        }
    }
}
