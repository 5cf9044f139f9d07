package cn.telleto.android.digitize.module.dictation.ui

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * "Delete" of the homework list's confirm dialog: the checked tasks are hidden from the list, the
 * edit mode ends and the list is drawn and loaded again (DeleteTasksAction).
 */
class DeleteConfirmListener(private val activity: DictationWorkListActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        val selected = activity.viewModel.workList.filter { it.isCheck }
        if (selected.isEmpty()) return
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) { activity.viewModel.deleteTasks(selected) }
            activity.exitEditMode()
            DictationWorkListActivity.DeleteTasksAction(activity, selected).invoke()
        }
    }
}
