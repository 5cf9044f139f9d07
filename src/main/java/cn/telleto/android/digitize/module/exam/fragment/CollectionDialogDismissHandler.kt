/*
 * Dialog callback that dismisses the dialog, clears AppContextHolder, then calls
 * BaseApplication.openAccountModule with the fragment's host activity and null for the other
 * arguments.
 */
package cn.telleto.android.digitize.module.exam.fragment

import cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel

import android.content.DialogInterface
import cn.telleto.android.digitize.app.BaseApplication
import welderex.hub.AppContextHolder

internal class CollectionDialogDismissHandler(private val fragment: ExamBaseFragment<ExamQuestionViewModel, *>) :
    (DialogInterface?) -> Unit {
    override operator fun invoke(di: DialogInterface?) {
        // A null dialog skips only the dismissal; the clearing and the module call still run.
        di?.dismiss()
        AppContextHolder.clear()
        BaseApplication.openAccountModule(fragment.requireActivity(), null, null, null)
    }
}
