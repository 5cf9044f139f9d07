/*
 * Holds summary counts for a set of memorize units, and assigning unitInfos recomputes every count
 * from those units. The setter adds up the per-unit task lists to get wordCount and remainCount.
 * It also gathers words into sets, so planSize and learningCount count each word once across all
 * units. masterCount comes from DBStudyBookApi.countFamiliarWords, which runs inside the setter.
 * equals compares five of the counts, and any other type falls back to Any.equals.
 */
package cn.telleto.android.digitize.pojo

import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi

class HomeModuleMemorizeBean {
    /**
     * 计划数据集合
     */
    var unitInfos: List<MemorizeUnitInfo>? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves every count at its earlier value.
            if (value != null) {
                wordCount = 0
                learningCount = 0
                planSize = 0
                masterCount = 0

                planCount = value.size
                notLearnCount = 0
                remainCount = 0
                // Sets drop duplicates: units with allWords [a, b] and [b, c] give planSize 3.
                val allList = mutableSetOf<String>()
                val learningList = mutableSetOf<String>()
                for (item in value) {
                    val taskInfo = item.todayLearnTask
                    if (taskInfo != null) {
                        val newWords = taskInfo[4]
                        val reviewWords = taskInfo[5]
                        // This is a plain sum with no dedup, so two units with 3 new and 2 review
                        // words each give wordCount 10.
                        wordCount += (newWords.size + reviewWords.size)

                        //今日剩余数
                        remainCount += (taskInfo[7].size + taskInfo[8].size)

                        //学习中的单词
                        val learningWords = taskInfo[3]
                        learningList.addAll(learningWords)
                    }
                    val allWords = item.allWords
                    if (allWords != null) {
                        allList.addAll(allWords)
                    }
                }
                planSize = allList.size
                masterCount = DBStudyBookApi.countFamiliarWords(ArrayList(allList))
                learningCount = learningList.size
                // The remainder of the plan: planSize 3, masterCount 1 and learningCount 1 give
                // notLearnCount 1.
                notLearnCount = planSize - masterCount - learningCount
            }
        }

    /**
     * 单元内总的词数（去重之前）
     */
    var wordCount: Int = 0

    /**
     * 本计划词汇总数
     */
    var planSize: Int = 0

    /**
     * 我已掌握的词数
     */
    var masterCount: Int = 0

    /**
     * 计划数
     */
    var planCount: Int = 0
    /**
     * 还没学的词数
     */

    var notLearnCount: Int = 0

    /**
     * 学习中的词数
     */
    var learningCount: Int = 0

    /**
     * 今日剩余数
     */
    var remainCount: Int = 0


    /**
     * wordCount and planCount are not compared, so beans that differ only in those are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is HomeModuleMemorizeBean) {
            return remainCount == other.remainCount
                    && masterCount == other.masterCount
                    && notLearnCount == other.notLearnCount
                    && learningCount == other.learningCount
                    && planSize == other.planSize
        }
        return super.equals(other)
    }
}
