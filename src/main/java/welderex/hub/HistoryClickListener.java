/*
 * Handles clicks for SearchEnglishHistoryFragment, with kind choosing the action. Kind 0 opens
 * LookupHistoryActivity, passing the view model's gtype as the string extra "extra_gtype". Kind 1
 * opens UsingHelpActivity. Any other value reloads the word history by calling
 * loadWordHistoryData(false).
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import cn.telleto.android.digitize.module.dict.ui.LookupHistoryActivity;
import cn.telleto.android.digitize.module.dict.ui.SearchEnglishHistoryFragment;
import cn.telleto.android.digitize.module.set.ui.UsingHelpActivity;

public final class HistoryClickListener implements View.OnClickListener {

    public final SearchEnglishHistoryFragment fragment;

    // selects which action a click triggers
    public final int kind;

    public HistoryClickListener(SearchEnglishHistoryFragment searchEnglishHistoryFragment, int kind) {
        this.kind = kind;
        this.fragment = searchEnglishHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchEnglishHistoryFragment historyFragment = this.fragment;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // getContext returns null once the fragment is detached, whereas the help branch
                // uses requireContext, which throws instead.
                Intent intent = new Intent(historyFragment.getContext(), LookupHistoryActivity.class);
                // gtype is sent as text via String.valueOf, so the receiving activity must read it
                // as a string extra.
                intent.putExtra("extra_gtype", String.valueOf(historyFragment.getSearchViewModel().getGtype()));
                historyFragment.startActivity(intent);
                return;
            case 1:
                SearchEnglishHistoryFragment helpFragment = this.fragment;
                Intrinsics.checkNotNullParameter(helpFragment, "this$0");
                Intent helpIntent = new Intent(helpFragment.requireContext(), UsingHelpActivity.class);
                helpFragment.startActivity(helpIntent);
                return;
            default:
                SearchEnglishHistoryFragment reloadFragment = this.fragment;
                Intrinsics.checkNotNullParameter(reloadFragment, "this$0");
                reloadFragment.loadWordHistoryData(false);
                return;
        }
    }
}
