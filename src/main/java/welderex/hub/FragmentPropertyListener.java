/*
 * On any change to an observed data-binding property, posts a SwitchRunnable, built with the
 * fragment and code 3, onto the UI thread of the fragment's activity.
 */
package welderex.hub;

import android.app.Activity;

import androidx.databinding.Observable;

import cn.telleto.android.digitize.module.dictation.ui.DictationHomeInfoFragment;

public final class FragmentPropertyListener extends Observable.OnPropertyChangedCallback {
    public final DictationHomeInfoFragment fragment;

    public FragmentPropertyListener(DictationHomeInfoFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        Activity activity =  fragment.getActivity();
        // A fragment with no activity drops the change instead of queueing it.
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new SwitchRunnable(this.fragment, 3));
    }
}
