/*
 * Rebuilds the word list for a new round from the posted display list. It drops headers and, when
 * wrongSet is true, every entry scored 1, then passes a copy of the list to callback on the main
 * thread.
 */
package cn.telleto.android.digitize.module.dictation.vm

import cn.telleto.android.digitize.pojo.DictationDetailInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据相关参数生成新的听写list
 */
internal suspend fun DictationPlayViewModel.initRestartWrongDatalist(wrongSet: Boolean, callback: (MutableList<DictationDetailInfo>) -> Unit) {
    detailLiveData.value?.content?.let {
        it.filterNot { info -> info.isHead == true || (wrongSet && info.score == 1) }.map { info ->
            info.show = false
            info.isSelect = false
            info.isHead = false
            info
        }.toMutableList().let { list ->
            val dataList = mutableListOf<DictationDetailInfo>()
            dataList.addAll(list)
            withContext(Dispatchers.Main){
                callback(dataList)
            }
        }
    }
}
