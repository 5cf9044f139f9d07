/*
 * Keeps a final reference to the DictationPlayFragment passed at construction, so other code can
 * reach that fragment through this object.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.dictation.ui.DictationPlayFragment;

public final class DictationPlayFragmentHolder {
    public final DictationPlayFragment fragment;

    public DictationPlayFragmentHolder(DictationPlayFragment dictationPlayFragment) {
        this.fragment = dictationPlayFragment;
    }
}
