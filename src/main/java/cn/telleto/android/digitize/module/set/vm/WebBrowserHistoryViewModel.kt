/*
 * Loads the current user's clipboard records from the local SQLite table on the IO dispatcher and
 * publishes them grouped by day for an expandable list. loadHistoryData reads the rows into
 * ClipBoardHistoryInfo objects and sorts them newest first. It then passes them to
 * handHistoryExpandableListData, which buckets them under ClipBoardHeaderInfo headers, and posts
 * the result to historyLiveData. historyList keeps the flat list and is replaced on every load.
 */
package cn.telleto.android.digitize.module.set.vm

import android.database.Cursor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.ClipBoardHeaderInfo
import cn.telleto.android.digitize.pojo.ClipBoardHistoryInfo
import cn.telleto.android.digitize.repo.database.impl.DaoClipBoardImplHolder

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppContextHolder
import welderex.hub.ClipBoardDaoImpl
import welderex.hub.DatabaseProvider
import welderex.hub.ListSorter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.sqlite.database.sqlite.SQLiteDatabase

class WebBrowserHistoryViewModel : BaseViewModel() {

    private var historyList: MutableList<ClipBoardHistoryInfo>? = null
    val historyLiveData = MutableLiveData<ArrayList<AbstractExpandableItem<ClipBoardHistoryInfo>>>()

    fun loadHistoryData() {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = DaoClipBoardImplHolder.dao
            val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
            val tempList: ArrayList<ClipBoardHistoryInfo> = ArrayList()
            // Holds the dao object's monitor for the whole read, so this query cannot interleave
            // with any other block that locks the same object.
            synchronized(dao) {
                var cursor: Cursor? = null
                try {
                    AppContextHolder.getContext()
                    // When this returns null no query runs and cursor stays null; any exception
                    // thrown in this block is logged below, and the records gathered so far are
                    // still published.
                    val database: SQLiteDatabase? = DatabaseProvider.getDatabase(false)
                    val sql =
                        "select * from table_clipboard_info where uid=? and state!=? order by modify_time desc"
                    if (database != null) {
                        cursor = database.rawQuery(
                            sql, arrayOf(uid, "3")
                        )
                    }
                    if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                        cursor!!.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val historyInfo = ClipBoardHistoryInfo()
                            historyInfo.md5Key =
                                cursor.getString(cursor.getColumnIndex("md5_key"))
                            historyInfo.title =
                                cursor.getString(cursor.getColumnIndex("content"))
                            historyInfo.modify_time =
                                cursor.getLong(cursor.getColumnIndex("modify_time"))
                            tempList.add(historyInfo)
                            cursor.moveToNext()
                        }
                    }
                } catch (e: Exception) {
                    // The exception is swallowed: the coroutine carries on and posts whatever
                    // tempList holds, possibly an empty list.
                    WelderexLogApi.exception(ClipBoardDaoImpl.getTag(), e)
                } finally {
                    // Runs on success and failure alike, so the cursor is closed even when reading
                    // stops part way.
                    WelderexAppDBApi.closeCursor(cursor)
                }
            }
            historyList = tempList.toMutableList()
            // newest first
            historyList?.let {
                // Sorts in place by modify_time, larger first, e.g. 200 before 150, which matches
                // the SQL order.
                ListSorter.sort(it, Comparator<ClipBoardHistoryInfo> { first, second ->
                    second.modify_time.compareTo(first.modify_time)
                })
            }
            // postValue is needed because this runs off the main thread; an empty result still
            // posts an empty list.
            historyList?.let { historyLiveData.postValue(handHistoryExpandableListData(it)) }
        }
    }

    /**
     * Groups an already sorted list by day key. The linked map keeps keys in first-seen order, so
     * newest-first input yields newest-first headers, and each header keeps its items' order. For
     * example, records 1000 and 900 that share a key give one header with both records, 1000
     * first.
     */
    private fun handHistoryExpandableListData(list: MutableList<ClipBoardHistoryInfo>): ArrayList<AbstractExpandableItem<ClipBoardHistoryInfo>> {
        val data = ArrayList<AbstractExpandableItem<ClipBoardHistoryInfo>>()
        if (list.isNotEmpty()) {
            val map = linkedMapOf<Long, MutableList<ClipBoardHistoryInfo>>()
            list.forEach { note ->
                val zeroTime = WelderexAppEnvApi.getZeroTime(note.modify_time * 1000)
                val noteList = map.getOrPut(zeroTime) { mutableListOf() }
                noteList.add(note)
            }
            for ((key, value) in map) {
                val headerInfo = ClipBoardHeaderInfo(key)
                headerInfo.subItems = value
                data.add(headerInfo)
            }
        }
        return data
    }
}
