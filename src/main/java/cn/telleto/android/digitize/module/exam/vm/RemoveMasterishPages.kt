/*
 * Updates the posted question list when a word is marked or unmarked as learned. On revert, each
 * question for that uwid in questionGroups whose phase is above displayMode is removed from
 * questionList's list and appended again. Otherwise, that word's questions after currentIndex are
 * removed. The list is then re-sorted and posted as a new ArrayList.
 */
package cn.telleto.android.digitize.module.exam.vm

import cn.telleto.android.digitize.pojo.ExamQuizInfo

import welderex.hub.ListOrderComparator
import welderex.hub.ListSorter

/**
 * 学会了单词批量跳过单词的题目
 */
suspend fun ExamHomeViewModel.masterishUwidRemovePages(uwid: String, revert: Boolean) {
    val questions = questionList.value
    if (revert) {
        val removeList = ArrayList<ExamQuizInfo>()
        questionGroups.forEach {
            if (it.uwid == uwid && it.phase > displayMode.get()) {
                removeList.add(it)
            }
        }
        questions?.removeAll(removeList)
        questions?.addAll(removeList) // 排序作用
    } else {
        val removeList = ArrayList<ExamQuizInfo>()
        val currentIndex = currentIndex.value ?: 0
        val size = questions?.size ?: 0
        // Starts after currentIndex, so the current question and earlier ones stay in place.
        for (i in currentIndex + 1 until size) {
            questions?.get(i)?.let {
                if (it.uwid == uwid) {
                    removeList.add(it)
                }
            }
        }
        questions?.removeAll(removeList)
    }
    if (questions != null && questions.size > 1) {
        ListSorter.sortWith(questions, ListOrderComparator(8))
    }

    val newList = ArrayList<ExamQuizInfo>()
    if (questions != null) {
        newList.addAll(questions)
    }
    questionList.postValue(newList)
}
