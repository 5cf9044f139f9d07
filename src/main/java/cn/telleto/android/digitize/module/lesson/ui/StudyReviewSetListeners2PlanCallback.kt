/*
 * Ignores both arguments; it reloads the split's unit info and posts its book id to loadState, as
 * onDeletePlan does.
 */
package cn.telleto.android.digitize.module.lesson.ui

internal class StudyReviewSetListeners2PlanCallback(private val split: StudyReviewFragmentSplit) : (String, Boolean) -> Unit {

    override fun invoke(planBookId: String, isChanged: Boolean) {
        split.indexViewModel.loadUnitInfo(split.getBookId())
        split.componentProvider?.loadState?.postValue(split.getBookId())
    }
}
