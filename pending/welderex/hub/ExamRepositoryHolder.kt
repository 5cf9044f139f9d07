package welderex.hub

import android.util.SparseArray
import cn.telleto.android.digitize.pojo.MemorizeUnitInfo
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.repo.database.api.addLearningRecord2 as daoAddLearningRecord2
import cn.telleto.android.digitize.repo.database.api.buildReviewSparseArray as daoBuildReviewSparseArray
import cn.telleto.android.digitize.repo.database.api.countPages as daoCountPages
import cn.telleto.android.digitize.repo.database.api.findLevel as daoFindLevel
import cn.telleto.android.digitize.repo.database.api.getExamQuizSetting as daoGetExamQuizSetting
import cn.telleto.android.digitize.repo.database.api.getPlanWords as daoGetPlanWords
import cn.telleto.android.digitize.repo.database.api.getReviewPlanBean as daoGetReviewPlanBean
import cn.telleto.android.digitize.repo.database.api.loadMemorizeUnitInfo as daoLoadMemorizeUnitInfo
import cn.telleto.android.digitize.repo.database.api.loadMemorizeUnitInfoFull as daoLoadMemorizeUnitInfoFull
import cn.telleto.android.digitize.repo.database.api.removeReviewPlan as daoRemoveReviewPlan

/**
 * The study-record / review-plan store (the functions of StudyRecordDao.kt) as one object, under
 * the names its callers use for it: rec, studyDao, studyRecordDao, databaseApi.
 */
object ExamRepositoryHolder {
    @JvmStatic
    val rec: ExamRepositoryHolder get() = this

    @JvmStatic
    val studyDao: ExamRepositoryHolder get() = this

    @JvmStatic
    val studyRecordDao: ExamRepositoryHolder get() = this

    @JvmStatic
    val databaseApi: ExamRepositoryHolder get() = this

    fun addLearningRecord2(indexKey: String?, type: Int, uwid: String, status: Int, heMasterd: Int) =
        daoAddLearningRecord2(indexKey, type, uwid, status, heMasterd)

    fun removeReviewPlan(key: String) = daoRemoveReviewPlan(key)

    fun getReviewPlanBean(source: String): ReviewCategoryChildBean? = daoGetReviewPlanBean(source)

    fun buildReviewSparseArray(sourceKey: String?, learn: Int, review: Int, planWords: List<String>): SparseArray<Any?>? =
        daoBuildReviewSparseArray(sourceKey, learn, review, planWords)

    fun getExamQuizSetting(sourceKey: String?): List<Int> = daoGetExamQuizSetting(sourceKey)

    fun countPages(limit: Int, total: Int): Int = daoCountPages(limit, total)

    fun findLevel(stage: Int, total: Int): Int = daoFindLevel(stage, total)

    fun getPlanWords(wordperDay: Int, source: String, random: Boolean): ArrayList<String>? =
        daoGetPlanWords(wordperDay, source, random)

    fun loadMemorizeUnitInfo(dtypeId: String): MemorizeUnitInfo = daoLoadMemorizeUnitInfo(dtypeId)

    fun loadMemorizeUnitInfoFull(dtypeId: String): MemorizeUnitInfo = daoLoadMemorizeUnitInfoFull(dtypeId)
}
