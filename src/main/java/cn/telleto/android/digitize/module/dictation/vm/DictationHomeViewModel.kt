/*
 * Computes the dictation home page's figures and today's task summary from the local database, and
 * exposes them as observable fields for data binding. refresh first sets loadFinished to false. It
 * then runs syncAllDictationDatas on an IO coroutine under a mutex; that method can sync tasks and
 * history with the server first, then reads history totals and today's task counts. Whether that
 * returns or throws, the refresh marks loadFinished true and bumps observableState so the page
 * redraws. The toolbar LiveData fields are held here for the layouts to bind, and the refresh
 * never touches them.
 */
package cn.telleto.android.digitize.module.dictation.vm

import android.database.Cursor
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ApiInitializer
import welderex.hub.DatabaseProvider
import welderex.hub.DictationSyncHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DictationHomeViewModel : BaseViewModel() {

    /** Toolbar of the dictation home (client) page. */
    val toolbarConfigLiveData = MutableLiveData(BaseToolbarConfig())

    /** The same toolbar, under the name the home layout binds. */
    @JvmField
    val homeToolbarConfig: MutableLiveData<BaseToolbarConfig> = toolbarConfigLiveData

    /** Toolbar of the student / teacher choice page. */
    @JvmField
    val userPreferenceToolbarConfig = MutableLiveData(BaseToolbarConfig())

    /** Whether the "start dictation" button may be pressed. */
    @JvmField
    val startBtnEnable = ObservableBoolean(true)

    /** Set when a refresh of the figures has finished. */
    @JvmField
    val loadFinished = ObservableBoolean(false)

    /** Changes after each refresh, so the home page can redraw (it listens to its changes). */
    val observableState = ObservableInt(0)

    /** Lets only one refresh run at a time. */
    private val refreshMutex = Mutex()

    /**
     * Reads the dictation figures again ([online]: after syncing the tasks and history with the
     * server), then marks the load finished.
     */
    fun refresh(online: Boolean) {
        // Cleared on the calling thread before the coroutine starts, so the page sees the load as
        // running at once.
        loadFinished.set(false)
        viewModelScope.launch(Dispatchers.IO) {
            // Calls queue here, and each runs syncAllDictationDatas to completion before the next
            // starts, so two refreshes never write the fields at the same time.
            refreshMutex.withLock {
                try {
                    // Any exception from the sync or the reads is only logged, for example a
                    // failing server sync. Fields not yet set by then keep their previous values.
                    syncAllDictationDatas(online)
                } catch (e: Exception) {
                    WelderexLogApi.exception("DictationHomeViewModel", e)
                }
                // Reached on success and on failure alike, so the page always leaves its loading
                // state.
                loadFinished.set(true)
                // A counter bump rather than a flag, so every finished refresh changes the value
                // and fires the change listener, even when the figures are unchanged.
                observableState.set(observableState.get() + 1)
            }
        }
    }

    /** Pull-to-refresh of the home page: the same refresh, with the server. */
    fun requestDictationSourceList(online: Boolean) {
        refresh(online)
    }

    /**
     * False while an online sync is running. True once the sync returns, or at once when the
     * refresh is offline. It stays false if the sync throws.
     */
    val isOnLine: ObservableField<Boolean> = ObservableField()
    /*
    已完成的听写次数
     */
    val todayFinishTimes: ObservableField<String> = ObservableField()
    /*
    已背完词个数
     */
    val finishWords: ObservableField<String> = ObservableField()
    /*
    累计时长
     */
    val finishDuration: ObservableField<String> = ObservableField()
    /*
    今日任务描述
     */
    val todayTasksDescribe: ObservableField<String> = ObservableField()
    /*
    今日任务数
     */
    val todayTasksNumber: ObservableField<Int> = ObservableField()

    /**
     * Runs on the IO dispatcher through refresh and does blocking database reads. It first fills
     * todayFinishTimes, finishWords and finishDuration from all history of the current user, then
     * todayTasksDescribe and todayTasksNumber from today's tasks. Exceptions from the server sync,
     * the uid conversion or the parsing of the task number escape to the caller. Errors inside the
     * two database blocks are logged and replaced by defaults.
     */
    suspend fun syncAllDictationDatas(online: Boolean) {
        val dictationType = "5011"

        // Tasks are synced before history; a throw from either skips every read below.
        if (online) {
            this.isOnLine.set(false)
            DictationSyncHelper.syncTasks()

            DictationSyncHelper.syncHistory()
            this.isOnLine.set(true)
        } else {
            this.isOnLine.set(true)
        }

        val uid = WelderexAppAccountApi.getCurrentLoginUserUid().toInt()

        // Encoded as count_words_seconds. This default leaves all three figures at zero when the
        // database is missing or a read fails.
        var finishTimesTotalDuration = "0_0_0"
        try {
            val db = DatabaseProvider.getDatabase(true)
            if (db != null) {
                //finish times total rimes total duration
                val querySql0 = "select count(*) as count,sum(during) as during from table_dictation_task_history_info where uid=? and dtype=?;"
                val querySqlArgs0 = arrayOf(uid.toString(), dictationType)
                // count(*) always yields one row, but sum(during) is null when the user has no
                // history; the empty checks below turn that into 0.
                var cursor: Cursor? = db.rawQuery(querySql0, querySqlArgs0)
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    if (cursor != null) {
                        cursor.moveToFirst()
                        var count: String? = cursor.getString(cursor.getColumnIndex("count"))
                        var during: String? = cursor.getString(cursor.getColumnIndex("during"))

                        if (TextUtils.isEmpty(during)) {
                            during = "0"
                        }
                        if (TextUtils.isEmpty(count)) {
                            count = "0"
                        }

                        // Number of word score rows for the same user and type, shown as
                        // finishWords.
                        val querySql2 = "select count(*) from table_dictation_word_score_info where uid=? and dtype=?;"
                        val querySqlArgs2 = arrayOf(uid.toString(), dictationType)
                        var cursor1: Cursor? = db.rawQuery(querySql2, querySqlArgs2)

                        var verseTotalCount = 0

                        if (WelderexAppDBApi.isCursorNotEmpty(cursor1)) {
                            cursor1?.moveToFirst()
                            verseTotalCount = cursor1!!.getInt(0)
                        }
                        WelderexAppDBApi.closeCursor(cursor1)

                        // For example, 3 finished dictations, 42 word scores and 125 summed during
                        // give 3_42_125.
                        finishTimesTotalDuration = count + "_" + verseTotalCount
                        finishTimesTotalDuration += ("_" + during)
                    }
                }

                WelderexAppDBApi.closeCursor(cursor)
            }
        } catch (e: Exception) {
            WelderexLogApi.exception("lan", e)
        }

        val finishTimesTotalDuraList = finishTimesTotalDuration.split("_")
        // Both the default and the built string split into three parts: count, words, duration.
        if (finishTimesTotalDuraList.size == 3) {
            this.todayFinishTimes.set(finishTimesTotalDuraList[0])
            this.finishWords.set(finishTimesTotalDuraList[1])
            val durationStr = finishTimesTotalDuraList[2]
            // A duration that is not all digits is shown as "0" instead
            // of a formatted time.
            if (!(durationStr.isNotEmpty() && durationStr.all { it.isDigit() })) {
                this.finishDuration.set("0")
            } else {
                // The summed during value is passed as the seconds count, for example 125 from the
                // example above.
                this.finishDuration.set(WelderexAppEnvApi.secondToTimePoint(durationStr.toInt()))
            }
        }

        val context = ApiInitializer.getContext()
        val uidOfLaunch = WelderexAppAccountApi.getCurrentLoginUserUid().toInt()
        val tsOfLaunch = WelderexAppEnvApi.getTs()
        // Today's history rows are matched by this zero time. tsOfLaunch is the value compared
        // with task start and end times in the pending query.
        val zeroTimeOfLaunch = WelderexAppEnvApi.getZeroTime(System.currentTimeMillis())

        // Built as description_number; only that form is split into the two task fields at the
        // end.
        var todayUnFinishedTask = ""
        try {
            // Without a database the method returns here, leaving the two task fields with their
            // previous values.
            val db = DatabaseProvider.getDatabase(true) ?: return

            var teacherTaskNum = 0
            var parentTaskNum = 0
            var customTaskNum = 0

            var teacherTaskFinishNum = 0
            var parentTaskFinishNum = 0
            var customTaskFinishNum = 0

            //todayUnFinishedTask
            val dictationType = "5011"
            // Gives one row per task with history today, with that task's earliest modify time
            // today. Through the left join it also carries the homework origin and hide flag,
            // which are null when no homework row matches.
            val querySql0 = "select table_dictation_task_history_info.task_id,min(table_dictation_task_history_info.modify_time) as modify_time,table_dictation_home_work_info.task_from,table_dictation_home_work_info.hide " +
                    "FROM table_dictation_task_history_info " +
                    "LEFT JOIN table_dictation_home_work_info ON table_dictation_task_history_info.uid=table_dictation_home_work_info.uid " +
                    " and table_dictation_task_history_info.dtype=table_dictation_home_work_info.dtype " +
                    " and table_dictation_task_history_info.task_id=table_dictation_home_work_info.task_id " +
                    " where table_dictation_task_history_info.uid=? " +
                    " and table_dictation_task_history_info.dtype=? " +
                    " and table_dictation_task_history_info.zero_time=? " +
                    " group by table_dictation_task_history_info.task_id;"
            val querySqlArgs0 = arrayOf(uidOfLaunch.toString(), dictationType, zeroTimeOfLaunch.toString())
            val cursor0 = db.rawQuery(querySql0, querySqlArgs0)
            if (WelderexAppDBApi.isCursorNotEmpty(cursor0)) {
                cursor0.moveToFirst()
                while (!cursor0.isAfterLast) {
                    val taskId = cursor0.getString(cursor0.getColumnIndex("task_id"))
                    var taskFrom = cursor0.getString(cursor0.getColumnIndex("task_from"))
                    val hide = cursor0.getString(cursor0.getColumnIndex("hide"))  // 提交了？？
                    val modifyTime = cursor0.getLong(cursor0.getColumnIndex("modify_time"))
                    // Only tasks whose homework row has hide set to 1 count as finished; a null
                    // hide from the join skips the task.
                    if (!TextUtils.isEmpty(hide)) {
                        if (hide == "1") {
                            val querySql0 = "select * from table_dictation_task_info where uid=? and dtype=? and task_id=?;"
                            val querySqlArgs0 = arrayOf(uidOfLaunch.toString(), dictationType, taskId)
                            val cursor1 = db.rawQuery(querySql0, querySqlArgs0)
                            // Stays 0 when the task has no task info row, and that case counts as
                            // finished.
                            var endTime = 0L
                            if (WelderexAppDBApi.isCursorNotEmpty(cursor1)) { //存在比校大于提交的情况 如提交时间为 28，校正时间为29，这个时候需要用校正的时间
                                cursor1.moveToFirst()
                                endTime = cursor1.getLong(cursor1.getColumnIndex("end_time"))
                            }
                            WelderexAppDBApi.closeCursor(cursor1)
                            // Finished when there is no end time or today's first attempt was no
                            // later than it. For example, with end 1000, a first attempt at 900
                            // counts and one at 1100 does not.
                            if (endTime <= 0 || endTime >= modifyTime) {
                                // A missing origin is treated as custom (1); origins other than 1,
                                // 2 or 3 are not counted.
                                if (TextUtils.isEmpty(taskFrom)) {
                                    taskFrom = "1"
                                }
                                when (taskFrom) {
                                    "1" -> {
                                        customTaskFinishNum++
                                    }
                                    "2" -> {
                                        parentTaskFinishNum++
                                    }
                                    "3" -> {
                                        teacherTaskFinishNum++
                                    }
                                }
                            }
                        }
                    }

                    cursor0.moveToNext()
                }
            }
            WelderexAppDBApi.closeCursor(cursor0)

            WelderexLogApi.error("lan", "今日已完成作业数： " + teacherTaskFinishNum + "_" + parentTaskFinishNum + "_" + customTaskFinishNum)

            //当前未做的作业
            val countQuerySql = "select task_id,task_from from table_dictation_home_work_info where uid=? and dtype=? and hide=? and task_id in " +
                    "(select task_id from table_dictation_task_info where uid=? and dtype=? and start_time<? and (end_time>=? or end_time=0) " +
                    "and task_id not in (select distinct task_id from table_dictation_task_history_info where uid=? and dtype=?));"
            // Nine arguments in placeholder order: uid, type and hide 1 for the outer select; then
            // uid, type and tsOfLaunch twice for the task subquery; then uid and type for the
            // history subquery.
            val otherCityCountQuerySqlArgs = arrayOf(uidOfLaunch.toString(), dictationType, "1", uidOfLaunch.toString()
                    , dictationType, tsOfLaunch.toString(), tsOfLaunch.toString(), uidOfLaunch.toString(), dictationType)

            // Pending tasks are homework rows with hide 1 whose task has started, has not ended
            // (end_time 0 means open) and has no history row on any day. Here an empty or unknown
            // origin is not counted, unlike in the finished loop.
            val cursor = db.rawQuery(countQuerySql, otherCityCountQuerySqlArgs)
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {

                    val taskId = cursor.getString(cursor.getColumnIndex("task_id"))
                    val taskFrom = cursor.getString(cursor.getColumnIndex("task_from"))

                    when (taskFrom) {
                        "1" -> {
                            customTaskNum++
                        }
                        "2" -> {
                            parentTaskNum++
                        }
                        "3" -> {
                            teacherTaskNum++
                        }
                    }

                    cursor.moveToNext()
                }
            }
            WelderexAppDBApi.closeCursor(cursor)

            // allTaskNum counts pending tasks only, and it is the number passed to every message
            // below.
            val allTaskNum = teacherTaskNum + parentTaskNum + customTaskNum
            val allTaskFinishNum = teacherTaskFinishNum + parentTaskFinishNum + customTaskFinishNum
            // Four cases: pending only, pending and finished, finished only, neither. Each summary
            // lists the teacher, parent and custom parts in that order, joined by 、 and skipping
            // zero counts. For example, 2 pending teacher tasks and 1 pending custom task give the
            // teacher part, 、, then the custom part.
            if (allTaskNum > 0 && allTaskFinishNum == 0) {
                val unfinishedSummary = StringBuilder()
                if (teacherTaskNum > 0) {
                    unfinishedSummary.append(context.getString(R.string.teacher_task, teacherTaskNum))
                }
                if (parentTaskNum > 0) {
                    if (unfinishedSummary.isNotEmpty()) {
                        unfinishedSummary.append("、")
                    }
                    unfinishedSummary.append(context.getString(R.string.parent_task, parentTaskNum))
                }
                if (customTaskNum > 0) {
                    if (unfinishedSummary.isNotEmpty()) {
                        unfinishedSummary.append("、")
                    }
                    unfinishedSummary.append(context.getString(R.string.custom_task, customTaskNum))
                }
                todayUnFinishedTask += context.getString(R.string.all_type_unfinish_dictation_task, unfinishedSummary.toString(), allTaskNum)
            } else if (allTaskFinishNum > 0 && allTaskNum > 0) {
                val unfinishedSummary = StringBuilder()
                if (teacherTaskNum > 0) {
                    unfinishedSummary.append(context.getString(R.string.teacher_task, teacherTaskNum))
                }
                if (parentTaskNum > 0) {
                    if (unfinishedSummary.isNotEmpty()) {
                        unfinishedSummary.append("、")
                    }
                    unfinishedSummary.append(context.getString(R.string.parent_task, parentTaskNum))
                }
                if (customTaskNum > 0) {
                    if (unfinishedSummary.isNotEmpty()) {
                        unfinishedSummary.append("、")
                    }
                    unfinishedSummary.append(context.getString(R.string.custom_task, customTaskNum))
                }
                val finishedSummary = StringBuilder()
                if (teacherTaskFinishNum > 0) {
                    finishedSummary.append(context.getString(R.string.teacher_task, teacherTaskFinishNum))
                }
                if (parentTaskFinishNum > 0) {
                    if (finishedSummary.isNotEmpty()) {
                        finishedSummary.append("、")
                    }
                    finishedSummary.append(context.getString(R.string.parent_task, parentTaskFinishNum))
                }
                if (customTaskFinishNum > 0) {
                    if (finishedSummary.isNotEmpty()) {
                        finishedSummary.append("、")
                    }
                    finishedSummary.append(context.getString(R.string.custom_task, customTaskFinishNum))
                }
                todayUnFinishedTask += context.getString(R.string.part_type_unfinish_dictation_task, unfinishedSummary.toString(), finishedSummary.toString(), allTaskNum)
            } else if (allTaskFinishNum > 0 && allTaskNum == 0) {
                // In this finished-only case allTaskNum is 0, and that 0 is passed to the message.
                val finishedSummary = StringBuilder()
                if (teacherTaskFinishNum > 0) {
                    finishedSummary.append(context.getString(R.string.teacher_task, teacherTaskFinishNum))
                }
                if (parentTaskFinishNum > 0) {
                    if (finishedSummary.isNotEmpty()) {
                        finishedSummary.append("、")
                    }
                    finishedSummary.append(context.getString(R.string.parent_task, parentTaskFinishNum))
                }
                if (customTaskFinishNum > 0) {
                    if (finishedSummary.isNotEmpty()) {
                        finishedSummary.append("、")
                    }
                    finishedSummary.append(context.getString(R.string.custom_task, customTaskFinishNum))
                }
                todayUnFinishedTask += context.getString(R.string.all_type_finish_dictation_task, finishedSummary.toString(), allTaskNum)
            } else {
                // Reached when neither count is above zero, so allTaskNum is 0 here.
                todayUnFinishedTask += context.getString(R.string.no_dictation_task, allTaskNum)
            }

        } catch (e: Exception) {
            WelderexLogApi.exception("lan", e)
            // A failed read shows the no-task message with 0, and the counts built so far are
            // dropped.
            todayUnFinishedTask = context.getString(R.string.no_dictation_task, 0)
        }
        // Only text with exactly one underscore updates the two fields, so the string resources
        // have to yield description_number. The part after the underscore is parsed as Int, and
        // toInt throws if it is not a number.
        val todayTaskList = todayUnFinishedTask.split("_")
        if (todayTaskList.size == 2) {
            this.todayTasksDescribe.set(todayTaskList[0])
            this.todayTasksNumber.set(todayTaskList[1].toInt())
        }
    }


}
