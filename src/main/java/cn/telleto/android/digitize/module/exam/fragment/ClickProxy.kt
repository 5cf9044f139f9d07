package cn.telleto.android.digitize.module.exam.fragment

import cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel

import androidx.appcompat.app.AlertDialog
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import welderex.hub.AppDialogs

/**
 * The two buttons of the exam word card (fragment_exam_detail_card's click): "mastered" toggles
 * the word's familiar level and takes its remaining pages out of the exam (MasterishCallback);
 * "collect" opens the add-to-collection dialog, or, without a signed-in user, offers to sign in
 * (CollectionDialogDismissHandler). The card's collect state is read again when the dialog closes.
 */
class ClickProxy(private val fragment: ExamBaseFragment<ExamQuestionViewModel, *>) {

    fun toggleMaster() {
        fragment.viewModel.setWordMasterish(MasterishCallback(fragment))
    }

    fun toggleCollect() {
        val activity = fragment.activity ?: return
        if (!WelderexAppAccountApi.isLogin()) {
            val handler = CollectionDialogDismissHandler(fragment)
            AlertDialog.Builder(activity)
                .setMessage(R.string.add_collection_after_sign_on)
                .setPositiveButton(R.string.sign_on_now) { dialog, _ -> handler.invoke(dialog) }
                .setNegativeButton(R.string.title_cancel, null)
                .show()
            return
        }
        val uwid = fragment.viewModel.uwid ?: return
        val refresh = CollectionRefreshCallback(fragment)
        AppDialogs.showAddCollection(activity, 7, uwid)?.let { it.dismissCallback = { refresh.invoke() } }
    }
}
