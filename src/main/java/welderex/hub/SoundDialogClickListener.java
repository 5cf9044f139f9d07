/*
 * Handles clicks for a FragmentShowSoundFragment, and the action field chooses what happens.
 * Action 0 opens the share dialog for the fragment's uwid and word. Action 1 plays the word's
 * sound. Any other value finds a recorded audio file and plays it through the fragment-scoped
 * WordSearchViewModel, then watches a status LiveData with the fragment as lifecycle owner. The
 * recording branch does nothing unless the host activity is a BaseActivity and the fragment has a
 * DictWord.
 */
package welderex.hub;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.module.dict.ui.FragmentShowSoundFragment;
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel;
import cn.telleto.android.digitize.pojo.DictWord;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.api.WelderexAppFileApi;
import com.welderex.log.api.WelderexLogApi;

public final class SoundDialogClickListener implements View.OnClickListener {

    /**
     * This is set once in the constructor. Any value other than 0 or 1 runs the recording playback
     * branch.
     */
    public final int action;

    public final FragmentShowSoundFragment fragment;

    public SoundDialogClickListener(FragmentShowSoundFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FragmentShowSoundFragment shareFragment = fragment;
                // When the fragment has no DictWord, the word passed is null, but the share dialog
                // is still opened with the uwid.
                AppDialogs.showShare(shareFragment.getActivity(), shareFragment.getUwid(), shareFragment.getDictWord() != null ? shareFragment.getDictWord().getWord() : null);
                return;
            case 1:
                FragmentShowSoundFragment playFragment = fragment;
                playFragment.playWordSound();
                return;
            default:
                FragmentShowSoundFragment recordFragment = fragment;
                FragmentActivity activity = recordFragment.getActivity();
                // Playback needs a BaseActivity host. With any other activity, or none, the click
                // is ignored.
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    DictWord dictWord = recordFragment.getDictWord();
                    if (dictWord != null) {
                        // In challenge mode, the path is keyed by the fragment's uwid. Otherwise
                        // it uses the evaluate-record path keyed by the DictWord's own uwid.
                        String audioRecordPath = recordFragment.isChallenge() ? WelderexAppFileApi.Companion.getAudioRecordPath(recordFragment.getUwid()) : WelderexAppFileApi.Companion.getEvaluateRecordPath(dictWord.getUwid());
                        // A null or empty path shows the please_input_recode string as a toast and
                        // returns before anything is logged or played.
                        if (audioRecordPath == null || audioRecordPath.length() == 0) {
                            recordFragment.showToastText(recordFragment.getString(R.string.please_input_recode));
                            return;
                        }
                        String word = recordFragment.getDictWord() != null ? recordFragment.getDictWord().getWord() : null;
                        boolean hasWord = false;
                        // hasWord is true only for a non-null, non-empty word, so a blank word is
                        // played but not logged.
                        if (word != null && word.length() != 0) {
                            hasWord = true;
                        }
                        if (hasWord) {
                            WelderexLogApi welderexLogApi = WelderexLogApi.INSTANCE;
                            DictWord currentWord = recordFragment.getDictWord();
                            Intrinsics.checkNotNull(currentWord);
                            // Writes the word after a fixed prefix to the app log before playback
                            // starts.
                            welderexLogApi.uLog("听说弹窗评测播放录音:" + currentWord.getWord());
                        }
                        // This is a fresh LiveData for each click, starting at 0. The view model
                        // receives it along with the fragment's lifecycle scope and the path.
                        MutableLiveData mutableLiveData = new MutableLiveData(0);
                        // The page's own view model (fragment-scoped, as the page creates it).
                        WordSearchViewModel wordSearchViewModel = new ViewModelProvider(recordFragment, new ViewModelFactory()).get(WordSearchViewModel.class);
                        wordSearchViewModel.playRecordSound(LifecycleOwnerKt.getLifecycleScope(recordFragment), audioRecordPath, null, mutableLiveData);
                        // The observer is added after playback is requested. LiveData still
                        // delivers its latest value when the observer becomes active, and it
                        // removes the observer when the fragment is destroyed.
                        mutableLiveData.observe(recordFragment, new ObserverDispatcher(recordFragment, 19));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
