package cn.telleto.android.digitize.module.exam.fragment

internal class CollectionRefreshCallback(private val fragment: ExamTestDetailCardFragment) :
    () -> Unit {
    override operator fun invoke() {
        // Re-reads the collect status for the uwid set in initData2.
        fragment.viewModel.refreshCollectStatus()
    }
}
