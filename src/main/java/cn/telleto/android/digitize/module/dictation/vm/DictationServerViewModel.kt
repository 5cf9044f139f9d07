/*
 * Syncs dictation tasks and then history with the server on an IO coroutine. It reports the
 * outcome through resultLiveData as a one-shot Event: the given dictation id on success, an empty
 * string on failure.
 */
package cn.telleto.android.digitize.module.dictation.vm

import androidx.lifecycle.MutableLiveData
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppLogTag
import welderex.hub.DictationSyncHelper
import welderex.hub.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DictationServerViewModel {

    val resultLiveData = MutableLiveData<Event<String>>()

    /** The page made the homework [dictationId]: it is synced off the main thread, then posted. */
    fun loadHomework(dictationId: String) {
        // The scope is created per call and tied to no lifecycle.
        CoroutineScope(Dispatchers.IO).launch { createCustomHoworkFinish(dictationId) }
    }

    suspend fun createCustomHoworkFinish(dictationId: String) {
        try {
            DictationSyncHelper.syncTasks()
            DictationSyncHelper.syncHistory()

            resultLiveData.postValue(Event(dictationId))

        } catch (e: Exception) {
            WelderexLogApi.error(AppLogTag.tag(), e.message)
            resultLiveData.postValue(Event(""))
        }
    }
}
