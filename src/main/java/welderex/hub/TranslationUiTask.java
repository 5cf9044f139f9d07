package welderex.hub;

import androidx.recyclerview.widget.RecyclerView;

import com.welderex.lib.ocr.VoiceTranslationActivity;

/**
 * Work on the voice translation screen's UI thread. Kind 1 (after the list was replaced) scrolls
 * the list to its newest row.
 */
public final class TranslationUiTask implements Runnable {
    public final VoiceTranslationActivity activity;
    public final int kind;

    public TranslationUiTask(VoiceTranslationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView list = activity.getBinding().rvTranslation;
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 0) {
            list.scrollToPosition(count - 1);
        }
    }
}
