/*
 * Records one answer through rec.addLearningRecord2. It passes the category as a string, the
 * question type, the uwid, 1 or 0 for the result, and the count of quiz types set for the
 * category. A question without a uwid is skipped and nothing is logged.
 */
package cn.telleto.android.digitize.module.exam.vm

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.ExamQuestionEntity

import com.welderex.log.api.WelderexLogApi

import welderex.hub.ExamRepositoryHolder.rec

/**
 * 保存答题记录
 * @param curQuestion 当前作答题目
 * @param result 是否答对
 */
suspend fun ExamHomeViewModel.saveQuestionProgress(
    curQuestion: ExamQuestionEntity, result: Boolean
) {
    val uwid = curQuestion.uwid
    if (uwid != null) {
        val type = curQuestion.type
        WelderexLogApi.error(
            BaseViewModel.TAG,
            "保存学习记录：结果：" + result + ",word:" + curQuestion.word + ",题型：" + type
        )
        rec.addLearningRecord2(
            category.toString(),
            type,
            uwid,
            if (result) 1 else 0,
            rec.getExamQuizSetting(category).size
        )
    }
}
