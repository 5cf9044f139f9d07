/*
 * Serves three long-click behaviours from one class, chosen by kind, with the target cast to the
 * type that kind needs. Kind 0 forwards to a DragStartHelper. Kind 1 opens the voice recorder from
 * the dictionary home fragment unless a login redirect happens, and any other kind opens it for
 * the word search activity. Opening the recorder returns false, leaving the long click unconsumed.
 */
package welderex.hub;

import android.view.View;

import androidx.core.view.DragStartHelper;
import androidx.fragment.app.FragmentActivity;

import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity;
import cn.telleto.android.digitize.module.home.ui.HomeTabDictionaryFragment;
import cn.telleto.android.digitize.widgets.dialog.DialogVoiceRecoder;


import kotlin.reflect.KProperty;

public final class LongClickDispatcher implements View.OnLongClickListener {
    /**
     * Selects the branch and so the required target type; a mismatched target throws
     * ClassCastException in onLongClick.
     */
    public final int kind;
    public final Object target;

    public LongClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                return ((DragStartHelper) target).onLongClick(view);
            case 1:
                HomeTabDictionaryFragment dictVm = (HomeTabDictionaryFragment) target;
                FragmentActivity activity = dictVm.getActivity();
                // If a login redirect happens, the long click is consumed and no recorder opens.
                if (activity != null && AppServiceHelper.redirectToLogin(activity)) {
                    return true;
                }

                DialogVoiceRecoder dialog = AppDialogs.showVoiceRecoder(dictVm.getActivity(), false);
                // Stored on the fragment, replacing the field's earlier value.
                dictVm.voiceRecorderDialog = dialog;
                return false;
            default:
                WordSearchActivity vm = (WordSearchActivity) target;
                DialogVoiceRecoder recorderDialog = AppDialogs.showVoiceRecoder(vm, false);
                vm.setVoiceRecorderDialog(recorderDialog);
                return false;
        }
    }
}
