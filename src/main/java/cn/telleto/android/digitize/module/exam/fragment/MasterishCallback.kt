/*
 * Callback that passes a uwid and its masterish flag to masterishUwidRemovePages on the fragment's
 * shared parentViewModel.
 */
package cn.telleto.android.digitize.module.exam.fragment

import cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel

internal class MasterishCallback(private val fragment: ExamBaseFragment<ExamQuestionViewModel, *>) :
    (String, Boolean) -> Unit {
    override operator fun invoke(uwid: String, masterish: Boolean) {
        fragment.parentViewModel.masterishUwidRemovePages(uwid, masterish)
    }
}
