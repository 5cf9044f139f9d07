/*
 * Handles two clicks on the word pages screen, picked by the kind given at construction. Kind 0
 * hides the guide panel and the toolbar mask and marks the guide as not visible; any other kind
 * flips the view model's detail page style between 1 and 0.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity;

import kotlin.reflect.KProperty;

public final class WordPagesClickListener implements View.OnClickListener {
    public final int kind;
    public final WordPagesActivity activity;

    public WordPagesClickListener(WordPagesActivity wordPagesActivity, int i) {
        this.kind = i;
        this.activity = wordPagesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 0;
        WordPagesActivity wordPagesActivity = this.activity;
        switch (this.kind) {
            case 0:
                KProperty[] properties = WordPagesActivity.propertyDelegates;
                Intrinsics.checkNotNullParameter(wordPagesActivity, "this$0");
                wordPagesActivity.getBinding().llWordPageGuide.setVisibility(View.GONE);
                wordPagesActivity.getBinding().includeToolbarLayout.toolbarMask.setVisibility(View.GONE);
                wordPagesActivity.setGuideVisible(false);
                return;
            default:
                KProperty[] kPropertyArr = WordPagesActivity.propertyDelegates;
                Intrinsics.checkNotNullParameter(wordPagesActivity, "this$0");
                Integer value = wordPagesActivity.getViewModel().getDetailPageStyle().getValue();
                // switches between mode 1 and mode 0
                if (value == null || value.intValue() != 1) {
                    i = 1;
                }
                // postValue applies the style later on the main thread, so a second click before
                // it lands reads the old value and posts the same style again.
                wordPagesActivity.getViewModel().getDetailPageStyle().postValue(Integer.valueOf(i));
                return;
        }
    }
}
