package welderex.hub;

import cn.telleto.android.digitize.module.dictation.ui.DictationHomeInfoFragment;

/**
 * Holds a reference to the {@link DictationHomeInfoFragment}.
 */
public final class DictationHomeHolder {

    /**
     * The fragment reference is set once at construction and never reassigned.
     */
    public final DictationHomeInfoFragment fragment;

    public DictationHomeHolder(DictationHomeInfoFragment fragment) {
        this.fragment = fragment;
    }

}
