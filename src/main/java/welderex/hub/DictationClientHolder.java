/*
 * Wraps a single dictation client activity in a final field fixed when the holder is built.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.dictation.ui.DictationClientActivity;

public final class DictationClientHolder {

    public final DictationClientActivity activity;

    public DictationClientHolder(DictationClientActivity dictationClientActivity) {
        this.activity = dictationClientActivity;
    }
}
