package cn.telleto.android.digitize.module.exam.fragment

internal class MasterishCallback(private val fragment: ExamTestDetailCardFragment) :
    (String, Boolean) -> Unit {
    override operator fun invoke(uwid: String, masterish: Boolean) {
        // Goes to the activity-scoped model, so pages shared by all exam fragments change.
        fragment.parentViewModel.masterishUwidRemovePages(uwid, masterish)
    }
}
