package cn.telleto.android.digitize.module.dictation.vm

import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.DictationWorkSourceEntity
import cn.telleto.android.digitize.pojo.GroupInfo
import cn.telleto.android.digitize.pojo.ParentInfo
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import cn.telleto.android.digitize.repo.network.NetworkRequests
import com.google.gson.Gson
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import welderex.hub.DatabaseProvider

/**
 * 作业内容来源 (HomeworkSourceActivity and its class / parent pages): the class number typed on the
 * join page, the class lookup and the parent unsubscription.
 */
class DictationSourceViewModel : BaseViewModel() {

    /** The rows of the source list (classes or parents). */
    val sourceList = MutableLiveData<List<DictationWorkSourceEntity>>()

    /**
     * Reads the sources of [sourceType] from the local tables: 9009 the classes the user is a
     * member of, any other type the parents the user follows.
     */
    fun loadSources(sourceType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            sourceList.postValue(if (sourceType == 9009) loadGroups() else loadParents())
        }
    }

    private fun loadGroups(): List<DictationWorkSourceEntity> {
        val result = ArrayList<DictationWorkSourceEntity>()
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
        var cursor: Cursor? = null
        try {
            val db = DatabaseProvider.getDatabase(true) ?: return result
            cursor = db.rawQuery(
                "select g.group_id,g.master_id,g.dtype,g.province,g.city,g.school,g.grade,g.classes,g.count,g.can_join,g.member_count " +
                    "from table_member_info m join table_group_info g on m.group_id=g.group_id and m.dtype=g.dtype " +
                    "where m.member_id=? and m.dtype=? order by m.modify_time desc;",
                arrayOf(uid, "5011")
            )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                while (!cursor.isAfterLast) {
                    val group = GroupInfo()
                    group.group_id = cursor.getString(0)
                    group.master_id = cursor.getString(1)
                    group.dtype = cursor.getString(2)
                    group.province = cursor.getString(3)
                    group.city = cursor.getString(4)
                    group.school = cursor.getString(5)
                    group.grade = cursor.getString(6)
                    group.classes = cursor.getString(7)
                    group.count = cursor.getString(8)
                    group.can_join = cursor.getString(9)
                    group.member_count = cursor.getInt(10)
                    result.add(DictationWorkSourceEntity().also { it.sourceType = 9009; it.groupInfo = group })
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception("DictationSourceViewModel", e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return result
    }

    private fun loadParents(): List<DictationWorkSourceEntity> {
        val result = ArrayList<DictationWorkSourceEntity>()
        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
        var cursor: Cursor? = null
        try {
            val db = DatabaseProvider.getDatabase(true) ?: return result
            cursor = db.rawQuery(
                "select user_id,dtype,name,head,state,add_time,modify_time from table_parent_info " +
                    "where uid=? and dtype=? and is_subscribe=? order by add_time desc;",
                arrayOf(uid, "5011", "1")
            )
            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                cursor!!.moveToFirst()
                while (!cursor.isAfterLast) {
                    val parent = ParentInfo()
                    parent.user_id = cursor.getString(0)
                    parent.dtype = cursor.getString(1)
                    parent.name = cursor.getString(2)
                    parent.head = cursor.getString(3)
                    parent.state = cursor.getInt(4)
                    parent.add_time = cursor.getLong(5)
                    parent.modify_time = cursor.getLong(6)
                    result.add(DictationWorkSourceEntity().also { it.sourceType = 9010; it.parentInfo = parent })
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            WelderexLogApi.exception("DictationSourceViewModel", e)
        } finally {
            WelderexAppDBApi.closeCursor(cursor)
        }
        return result
    }

    /** The class number typed on the join page (two-way bound to its input). */
    @JvmField
    val inputGroupId = StringObservableField()

    /**
     * Looks up the class [inputGroupId] names on the dictation server. [callback] gets true and
     * the class, or false and the server's message (empty when there was no answer).
     */
    fun checkGroup(callback: (Boolean, GroupInfo?, String) -> Unit) {
        val groupId = inputGroupId.get()?.trim() ?: ""
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { NetworkRequests.checkGroup("5011", groupId) }
            val state = result?.optInt("state") ?: 0
            val msg = result?.optString("msg") ?: ""
            val data = result?.optJSONObject("data")
            val groupInfo = try {
                data?.let { Gson().fromJson(it.toString(), GroupInfo::class.java) }
            } catch (e: Exception) {
                WelderexLogApi.exception("DictationSourceViewModel", e)
                null
            }
            if (state == 1 && groupInfo != null) {
                callback(true, groupInfo, msg)
            } else {
                callback(false, null, msg)
            }
        }
    }

    /** Ends the link to the parent [parentId]; [callback] gets whether the server agreed. */
    fun unsubscribe(parentId: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            val success = withContext(Dispatchers.IO) { NetworkRequests.quitParent(parentId) }
            callback(success)
        }
    }
}
