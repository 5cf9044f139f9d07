/*
 * Builds the dictation display list: fills detailList from taskInfo's body if it is empty, groups
 * entries by lesson in first-seen order, puts a header item before each group, and posts the
 * result to detailLiveData in an Event.
 */
package cn.telleto.android.digitize.module.dictation.vm

import cn.telleto.android.digitize.pojo.DictationDetailInfo
import welderex.hub.Event

/**
 * 根据课程整理单词列表
 */
internal fun DictationPlayViewModel.convertDetailListByGroup() {
    val viewList = mutableListOf<DictationDetailInfo>()
    if (detailList.isNullOrEmpty()) {
        taskInfo?.body?.let { infoList -> detailList.addAll(infoList) }
    }
    //根据课程分组
    val lessonMap = detailList.groupBy { it.lesson }
    //每课前加入标题项，未答对的单词默认选中
    lessonMap.forEach { (lesson, list) ->
        DictationDetailInfo(taskId, lesson, lesson, lesson, emptyList()).apply {
            this.isHead = true
            viewList.add(this)
        }
        list.forEach {
            // Any score other than 1 starts selected; these are the same objects held in
            // detailList.
            if (it.score != 1) {
                it.isSelect = true
            }
        }
        viewList.addAll(list)
    }
    detailLiveData.postValue(Event(viewList))
}
