/*
 * Same flow as StudyHistoryIdAction, but it uses the Alt lookup classes.
 */
package cn.telleto.android.digitize.module.home.vm

import cn.telleto.android.digitize.repo.database.api.DBLessonStudyApiHolder

internal class StudyHistoryIdActionAlt(
    private val dtype: String,
    private val viewModel: HomeViewModel
) : () -> String? {
    override fun invoke(): String? {
        val helper = DBLessonStudyApiHolder.helper
        val dictWordLookup = StudyHistoryIdAltDictWordLookup(viewModel)
        val cikuLookup = StudyHistoryIdAltCikuLookup(viewModel)
        // The Alt lookups make the same view model calls as the non-Alt ones, so changing either
        // pair does not change the other.
        return DBLessonStudyApiHolder.instance.getRecommendWord(dtype, dictWordLookup, cikuLookup)
    }
}
