/*
 * Holds a unit's book, review category, words and int-keyed task lists, and derives today's
 * remaining task count.
 */
package cn.telleto.android.digitize.pojo

import android.util.SparseArray

/**
 *  记单词单元信息类
 */
class MemorizeUnitInfo(
        var dtype: String?,
        var bookInfo: StudyBookEntity?,
        var reviewPlanCategory: ReviewCategoryChildBean?,
        var allWords: MutableList<String>?,
        var todayLearnTask: SparseArray<List<String>>?,
        var learnedDaysCount: Int,
        var learnedDaysAll: Int
) {
    /**
     * 今天剩余的学习任务数
     */
    val todayRemainCount: Int
        get() {
            // Sums the sizes of the lists at keys 7 and 8, so lists of 3 and 2 give 5; with no
            // task array the count stays 0.
            var remain = 0
            todayLearnTask?.let {
                val studyList = it.get(7)
                val complementList = it.get(8)
                remain = studyList.size + complementList.size
            }
            return remain
        }
}
