/*
 * Gathers the words after startPos in the posted display list, stopping at the next lesson header,
 * and hands them to callback when the flow completes; if detailLiveData holds no value, callback
 * is never called.
 */
package cn.telleto.android.digitize.module.dictation.vm

import cn.telleto.android.digitize.pojo.DictationDetailInfo
import cn.telleto.android.digitize.utils.onCompleted
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppLogTag
import welderex.hub.ListCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

/**
 * 收集起始位置之后、下一个课程标题之前的单词
 */
internal suspend fun DictationPlayViewModel.createAutoplayWordList(startPos: Int, callback: (MutableList<DictationDetailInfo>) -> Unit) {
    val list = arrayListOf<DictationDetailInfo>()
    detailLiveData.value?.content?.let {
        ((startPos + 1) until it.size).asFlow().map { index -> it[index] }.takeWhile { info ->
            WelderexLogApi.info(AppLogTag.tag(), "createAutoplayWordList:takeWhile:${info.isHead}")
            // Example: with a header at index 4 and startPos 1, only indices 2 and 3 are kept.
            return@takeWhile info.isHead != true
        }.onCompleted {
            callback(list)
        }.collect(ListCollector(0, list))
    }
}
