/*
 * Keeps one dictation work-list activity in a final field, assigned once in the constructor and
 * never changed.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.dictation.ui.DictationWorkListActivity;

public final class DictationWorkListHolder {

    public final DictationWorkListActivity activity;

    public DictationWorkListHolder(DictationWorkListActivity dictationWorkListActivity) {
        this.activity = dictationWorkListActivity;
    }
}
