/*
 * Handles toolbar menu taps on the dictation server screen. Only the change-preference item is
 * handled: it opens a confirm/cancel alert whose hint text depends on whether the listener was
 * built for a student or a teacher. The target is cast to DictationServerActivity on every click,
 * so it must be that activity.
 */
package welderex.hub;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import cn.telleto.android.digitize.module.dictation.ui.DictationServerActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;



public final class DictationMenuListener implements Toolbar.OnMenuItemClickListener {
    public final boolean student;
    public final Object target;

    public DictationMenuListener(Object target, boolean student) {
        this.target = target;
        this.student = student;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The cast runs before the item id is checked, so a target of the wrong type throws even
        // for items this listener ignores.
        Context dictationServerActivity = (DictationServerActivity) this.target;
        // Returning false reports the item as not consumed.
        if (menuItem.getItemId() != R.id.action_change_preference) {
            return false;
        }
        AppDialogs appDialogs = AppDialogs.INSTANCE;
        String string = dictationServerActivity.getString(R.string.title_prompt);
        boolean student = this.student;
        // student true picks the student hint; false picks the teacher hint.
        String hint = dictationServerActivity.getString(student ? R.string.change_user_preference_hint_stu : R.string.change_user_preference_hint_tea);
        String sureText = dictationServerActivity.getString(R.string.dialog_sure);
        String cancelText = dictationServerActivity.getString(R.string.title_cancel);
        // The sure and cancel buttons get separate listeners, and the sure listener is bound to
        // this activity.
        DialogClickListener dialogClickListener = new DialogClickListener(dictationServerActivity, 4);
        PromptCancelListener cancelListener = new PromptCancelListener(2);
        appDialogs.getClass();
        AppDialogs.showAlertDialog(dictationServerActivity, string, hint, sureText, dialogClickListener, cancelText, cancelListener);
        // Returns true after showing the dialog.
        return true;
    }
}
