package cn.telleto.android.digitize.module.dictation.vm

import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.GroupInfo
import cn.telleto.android.digitize.repo.network.NetworkRequests
import com.google.gson.Gson
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * 作业内容来源 (HomeworkSourceActivity and its class / parent pages): the class number typed on the
 * join page, the class lookup and the parent unsubscription.
 */
class DictationSourceViewModel : BaseViewModel() {

    /** The class number typed on the join page (two-way bound to its input). */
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
                WelderexLogApi.exception(logTag, e)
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
