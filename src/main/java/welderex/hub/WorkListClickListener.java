/*
 * Click handler for the dictation work list, with its mode fixed at construction. In mode 0 the
 * click turns edit mode on, or, if edit mode is already on, toggles select-all. Any other mode
 * asks for confirmation before a delete. Both paths call updateSelection(true) to bring the
 * selection state in line with the task checks.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import cn.telleto.android.digitize.module.dictation.ui.DeleteConfirmListener;
import cn.telleto.android.digitize.module.dictation.ui.DictationWorkListActivity;
import cn.telleto.android.digitize.pojo.DictationTaskInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import java.util.Iterator;

public final class WorkListClickListener implements View.OnClickListener {
    public final int mode;
    public final DictationWorkListActivity activity;

    public WorkListClickListener(DictationWorkListActivity dictationWorkListActivity, int i) {
        this.mode = i;
        this.activity = dictationWorkListActivity;
    }

    @Override
    public final void onClick(View view) {
        DictationWorkListActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = DictationWorkListActivity.DEFAULT_INDEX;
                // Outside edit mode the first click only turns edit mode on and leaves every check
                // unchanged.
                if (Intrinsics.areEqual(activity.getViewModel().editMode.getValue(), Boolean.TRUE)) {
                    int updateSelection = activity.updateSelection(true);
                    Iterator<DictationTaskInfo> it = activity.getViewModel().taskList.iterator();
                    while (it.hasNext()) {
                        // If updateSelection returned the task count, every task is unchecked. Any
                        // other value checks all of them. For example, 3 with 5 tasks checks all
                        // five, and 5 with 5 clears all five.
                        it.next().setCheck(updateSelection != activity.getViewModel().taskList.size());
                    }
                    activity.getAdapter().notifyDataSetChanged();
                    // Called again after the checks change so the selection state matches the new
                    // checks.
                    activity.updateSelection(true);
                    return;
                }
                activity.getViewModel().editMode.postValue(Boolean.TRUE);
                return;
            default:
                // Sure passes the delete on to DeleteConfirmListener, and cancel goes to
                // PromptCancelListener with code 3.
                Dialog showAlertDialog = AppDialogs.INSTANCE.showAlertDialog(activity, activity.getString(R.string.title_prompt), activity.getString(R.string.delete_wrong_confirm_msg), activity.getString(R.string.dialog_sure), new DeleteConfirmListener(activity), activity.getString(R.string.title_cancel), new PromptCancelListener(3));
                // If no dialog came back, no dismiss hook is set and the selection is not
                // refreshed.
                if (showAlertDialog != null) {
                    // Once the prompt closes (kept or deleted), the count and the delete button show
                    // the checks as they now are.
                    showAlertDialog.setOnDismissListener(dialog -> activity.updateSelection(true));
                    return;
                }
                return;
        }
    }
}
