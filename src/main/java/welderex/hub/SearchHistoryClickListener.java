package welderex.hub;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.telleto.android.digitize.module.dict.ui.ClearHistoryClickListener;
import cn.telleto.android.digitize.module.dict.ui.SearchHistoryFragment;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Mode 0 asks before clearing all history; any other mode loads the next page of it.
 */
public final class SearchHistoryClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchHistoryFragment fragment;

    /**
     * mode selects the action in onClick; only 0 is handled specially.
     */
    public SearchHistoryClickListener(SearchHistoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Ask before clearing the whole search history.
                new AlertDialog.Builder(this.fragment.requireContext()).setTitle(R.string.clear_all_history)
                        .setMessage(R.string.is_clear_all_history)
                        .setPositiveButton(R.string.title_confirm, new ClearHistoryClickListener(this.fragment))
                        .setNegativeButton(R.string.title_cancel, new PromptCancelListener(11)).show();
                // Clearing happens only if the confirm button runs ClearHistoryClickListener.
                return;
            // Any mode other than 0 is the list footer ("load more"): the next page of the
            // history is appended.
            default:
                this.fragment.loadWordHistoryData();
                return;
        }
    }
}
