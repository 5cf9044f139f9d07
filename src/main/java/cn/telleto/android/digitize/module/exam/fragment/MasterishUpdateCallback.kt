/*
 * Forwards a word id and its mastered flag to the parent view model's updateMastered.
 */
package cn.telleto.android.digitize.module.exam.fragment

/*
    * ClickProxy.onMasterish 的回调
    * */
internal class MasterishUpdateCallback(
    private val fragment: ExamTestMultiInputFragment
) {
    operator fun invoke(uwid: String, mastered: Boolean) = fragment.parentViewModel
        .updateMastered(uwid, mastered)
}
