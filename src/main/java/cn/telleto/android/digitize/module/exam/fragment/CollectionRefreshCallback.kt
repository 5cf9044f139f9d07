package cn.telleto.android.digitize.module.exam.fragment

import cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel

internal class CollectionRefreshCallback(private val fragment: ExamBaseFragment<ExamQuestionViewModel, *>) :
    () -> Unit {
    override operator fun invoke() {
        // Re-reads the collect status for the uwid set in loadFragmentData.
        fragment.viewModel.refreshCollectStatus()
    }
}
