/*
 * A no-argument callback that reloads the split's unit info and posts its book id to loadState.
 */
package cn.telleto.android.digitize.module.lesson.ui

internal class StudyReviewSetListeners9Callback(private val split: StudyReviewFragmentSplit) : () -> Unit {

    override fun invoke() {
        split.indexViewModel.loadUnitInfo(split.getBookId())
        split.componentProvider?.loadState?.postValue(split.getBookId())
    }
}
