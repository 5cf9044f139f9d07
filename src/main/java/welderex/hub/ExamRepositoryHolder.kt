/*
 * Each function passes its arguments unchanged to the StudyRecordDao function of the same name and
 * returns that result, and the object keeps no state of its own. All four properties return this
 * same object, so every alias reaches the same forwarding functions.
 */
package welderex.hub

import android.util.SparseArray
import cn.telleto.android.digitize.pojo.MemorizeUnitInfo
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao

/**
 * The study-record / review-plan store (the functions of StudyRecordDao) as one object, under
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
        StudyRecordDao.addLearningRecord2(indexKey, type, uwid, status, heMasterd)

    fun removeReviewPlan(key: String) = StudyRecordDao.removeReviewPlan(key)

    fun getReviewPlanBean(source: String): ReviewCategoryChildBean? = StudyRecordDao.getReviewPlanBean(source)

    fun buildReviewSparseArray(sourceKey: String?, learn: Int, review: Int, planWords: List<String>): SparseArray<MutableList<String>> =
        StudyRecordDao.buildReviewSparseArray(sourceKey, learn, review, planWords)

    fun getExamQuizSetting(sourceKey: String?): List<Int> = StudyRecordDao.getExamQuizSetting(sourceKey)

    /**
     * countPages and findLevel do no arithmetic here, so changing their math means changing
     * StudyRecordDao.
     */
    fun countPages(limit: Int, total: Int): Int = StudyRecordDao.countPages(limit, total)

    fun findLevel(stage: Int, total: Int): Int = StudyRecordDao.findLevel(stage, total)

    /**
     * The list can be null, exactly as StudyRecordDao returns it, so callers must check it before
     * use.
     */
    fun getPlanWords(wordperDay: Int, source: String, random: Boolean): ArrayList<String>? =
        StudyRecordDao.getPlanWords(wordperDay, source, random)

    fun loadMemorizeUnitInfo(dtypeId: String): MemorizeUnitInfo = StudyRecordDao.loadMemorizeUnitInfo(dtypeId)

    fun loadMemorizeUnitInfoFull(dtypeId: String): MemorizeUnitInfo = StudyRecordDao.loadMemorizeUnitInfoFull(dtypeId)
}
