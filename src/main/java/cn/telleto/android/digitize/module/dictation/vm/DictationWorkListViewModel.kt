package cn.telleto.android.digitize.module.dictation.vm

import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.pojo.DictationTaskInfo
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welderex.hub.DatabaseProvider
import welderex.hub.DictationSyncHelper

/**
 * 听写作业列表 (DictationWorkListActivity): the dictation homework of the user (the visible rows of
 * table_dictation_home_work_info with their task), newest task first, and the edit (delete) mode.
 */
class DictationWorkListViewModel : BaseViewModel() {

    companion object {
        private const val DTYPE = "5011"
    }

    val toolbarConfig = MutableLiveData(BaseToolbarConfig())

    /** Whether the list is in edit (select and delete) mode. */
    @JvmField
    val editMode = MutableLiveData(false)

    /** The loaded list, and whether a server sync still follows (the spinner keeps running). */
    val tasksLoaded = MutableLiveData<Pair<List<DictationTaskInfo>, Boolean>>()

    /** The tasks the list shows; the screen and its handlers read it under these names. */
    val workList: ArrayList<DictationTaskInfo> = ArrayList()
    @JvmField
    val dataList: ArrayList<DictationTaskInfo> = workList
    @JvmField
    val taskList: ArrayList<DictationTaskInfo> = workList
    @JvmField
    val visibleTasks: ArrayList<DictationTaskInfo> = workList
    @JvmField
    val tasks: ArrayList<DictationTaskInfo> = workList

    var refreshJob: Job? = null

    /**
     * Shows the stored homework at once; with [online] it is then synced with the server and
     * shown again.
     */
    fun refreshTasks(online: Boolean) {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            postTasks(loadTasks(), online)
            if (online) {
                try {
                    DictationSyncHelper.syncTasks()
                    DictationSyncHelper.syncHistory()
                } catch (e: Exception) {
                    WelderexLogApi.exception("DictationWorkListViewModel", e)
                }
                postTasks(loadTasks(), false)
            }
        }
    }

    /** Shows the stored homework again (after a change of the list). */
    fun reloadTasks() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) { postTasks(loadTasks(), false) }
    }

    /** Hides [list] from the homework list (they stay in the dictation history). */
    fun deleteTasks(list: List<DictationTaskInfo>) {
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
        try {
            val db = DatabaseProvider.getDatabase(false) ?: return
            list.forEach { task ->
                val taskId = task.homework_id ?: return@forEach
                db.execSQL(
                    "update table_dictation_home_work_info set hide=? where uid=? and dtype=? and task_id=?;",
                    arrayOf<Any?>("0", uid, DTYPE, taskId)
                )
            }
        } catch (e: Exception) {
            WelderexLogApi.exception("DictationWorkListViewModel", e)
        }
    }

    private suspend fun postTasks(list: List<DictationTaskInfo>, keepRefreshing: Boolean) {
        withContext(Dispatchers.Main) {
            workList.clear()
            workList.addAll(list)
            tasksLoaded.value = list to keepRefreshing
        }
    }

    private fun loadTasks(): List<DictationTaskInfo> {
        val result = ArrayList<DictationTaskInfo>()
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
        var cursor: Cursor? = null
        try {
            val db = DatabaseProvider.getDatabase(true) ?: return result
            cursor = db.rawQuery(
                "select h.task_id,h.group_id,h.task_from,h.state,t.task_name,t.lesson,t.start_time,t.end_time " +
                    "from table_dictation_home_work_info h left join table_dictation_task_info t " +
                    "on h.uid=t.uid and h.dtype=t.dtype and h.task_id=t.task_id " +
                    "where h.uid=? and h.dtype=? and h.hide=? order by t.start_time desc, h.modify_time desc;",
                arrayOf(uid, DTYPE, "1")
            )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                while (!cursor.isAfterLast) {
                    val task = DictationTaskInfo()
                    task.homework_id = cursor.getString(0)
                    task.group_id = cursor.getString(1)
                    task.task_from = cursor.getString(2)
                    task.task_state = cursor.getInt(3)
                    task.title = cursor.getString(4)
                    task.from = cursor.getString(5)
                    task.start = cursor.getLong(6)
                    task.dtype = DTYPE
                    result.add(task)
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception("DictationWorkListViewModel", e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return result
    }
}
