/*
 * Adapts a two-argument callback to the parent view model's removeMasterishPages, passing the uwid
 * and the flag through unchanged.
 */
package cn.telleto.android.digitize.module.exam.fragment

internal class OnMasterishCallback(val fragment: ExamTestSelectionFragment): Function2<String, Boolean, Unit> {
    override operator fun invoke(uwid: String, remove: Boolean) {
        fragment.parentViewModel.removeMasterishPages(uwid, remove)
    }
}
