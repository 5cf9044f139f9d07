/*
 * Writes the same record as saveQuestionProgress from a uwid and phase given directly, with no
 * question entity and no null check.
 */
package cn.telleto.android.digitize.module.exam.vm

import cn.telleto.android.digitize.module.base.BaseViewModel

import com.welderex.log.api.WelderexLogApi

import welderex.hub.ExamRepositoryHolder.rec

/**
 * 直接保存题目作答方法
 * 不需要题目实体
 */
suspend fun ExamHomeViewModel.saveQuestionProgressDirect(
    result: Boolean, uwid: String, phase: Int
) {
    WelderexLogApi.error(
        BaseViewModel.TAG,
        "保存学习记录：结果：" + result + ",word:" + uwid + ",题型：" + phase
    )
    rec.addLearningRecord2(
        category.toString(), phase, uwid, if (result) 1 else 0, rec.getExamQuizSetting(category).size
    )
}
