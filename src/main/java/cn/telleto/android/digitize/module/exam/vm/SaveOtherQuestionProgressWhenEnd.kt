/*
 * When the category's quiz setting has fewer than five types, saves a correct answer for every
 * uwid in questionList under each type from 1 to 5 that the setting leaves out, then calls block.
 */
package cn.telleto.android.digitize.module.exam.vm

import androidx.lifecycle.viewModelScope

import welderex.hub.ExamRepositoryHolder.rec
import welderex.hub.ListUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 测试结束，保存所有其他未完成的测试进度
 */
suspend fun ExamHomeViewModel.saveOtherQuestionProgressWhenEnd(block: () -> Unit) {

    val serverQuizList = rec.getExamQuizSetting(category)
    val allTypeList = ListUtils.listOf(*arrayOf(1, 2, 3, 4, 5))

    if (serverQuizList.size < 5) {
        val fillAbstentionQuizList = ArrayList<Int>().apply {
            addAll(allTypeList)
            removeAll(serverQuizList)
        }
        // 按单词分组
        val wordFillAbstentionMap = questionList?.value?.groupBy { it.uwid }
        wordFillAbstentionMap?.let { questionMap ->
            // 为未设置的题型保存记录
            questionMap.keys.toMutableList().forEach { uwid ->
                fillAbstentionQuizList.forEach {
                    // Each save runs in its own IO coroutine, so block is invoked without waiting
                    // for the saves; entries with a null uwid are skipped.
                    viewModelScope.launch(Dispatchers.IO) {
                        saveQuestionProgressDirect(true, uwid ?: return@launch, it)
                    }
                }
            }
        }

        // Reached only in the fewer-than-five branch, so with five or more types block is not
        // called.
        block.invoke()
    }
}
