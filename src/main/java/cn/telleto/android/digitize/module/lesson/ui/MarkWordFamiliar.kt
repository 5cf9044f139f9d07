/*
 * Marks a card's word as known: progress advances, cue audio stops, a correct answer is recorded,
 * then the word gets familiarity level "4" and a full reload.
 */
package cn.telleto.android.digitize.module.lesson.ui

import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder

internal fun ReviewStudyActivity.markWordFamiliar(clickPos: Int){
    // 游标向前执行
    getViewModel().position++
    // 停止当前单词的提示录音播放
    getViewModel().stopAudioListPlay()
    getViewModel().addLearningRecord(true)
    getViewModel()

    // A null word list skips the level save and the reload.
    val entity = getViewModel().words?.value?.get(clickPos)
    entity?.let {
        // 熟悉度等级
        val levelState = "4"
        // 更新此单词的熟悉度
        DBCollectionApiHolder.helper.saveFamiliarLevel(it.uwid.toString(), levelState)
        // 通知刷新全部学习数据
        baseViewModel?.loadState?.postValue("all")
    }
}
