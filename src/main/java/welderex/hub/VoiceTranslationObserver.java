/*
 * Applies LiveData changes to a VoiceTranslationActivity's views, with the type field choosing
 * which value is observed. Type 0 is a language code, 1 says whether the text input is shown, 2 is
 * a result list, and any other value says whether the voice input sheet is shown. Every branch
 * reads the activity's binding and changes only views, so it runs on the main thread, where
 * LiveData delivers Observer callbacks.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.android.material.card.MaterialCardView;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.ActivityTranslationHomeBinding;
import com.welderex.lib.ocr.VoiceTranslationActivity;
import com.welderex.lib.ocr.widget.VisualizerView;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

import java.util.Collection;
import java.util.List;

public final class VoiceTranslationObserver implements Observer {
    public final int type;
    public final VoiceTranslationActivity activity;

    public VoiceTranslationObserver(VoiceTranslationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int observerType = this.type;
        VoiceTranslationActivity voiceTranslationActivity = this.activity;
        switch (observerType) {
            case 0:
                // Only the exact string zh_cn selects the Chinese label and hint; any other value,
                // null included, gets the English ones.
                String lang = (String) value;
                Intrinsics.checkNotNullParameter(voiceTranslationActivity, "this$0");
                Color.parseColor("#FF991D");
                ActivityTranslationHomeBinding binding = voiceTranslationActivity.getBinding();
                // One color is chosen per language and applied to both the language label and the
                // visualizer paint, so the two stay matched.
                int languageColor;
                if (Intrinsics.areEqual(lang, "zh_cn")) {
                    languageColor = Color.parseColor("#FF991D");
                    binding.tvVoiceLanguage.setText(voiceTranslationActivity.getString(R.string.translation_button_cn));
                    binding.tvPressingHint.setText(voiceTranslationActivity.getString(R.string.release_translate));
                } else {
                    languageColor = Color.parseColor("#368BFF");
                    binding.tvVoiceLanguage.setText(voiceTranslationActivity.getString(R.string.translation_button_en));
                    binding.tvPressingHint.setText(voiceTranslationActivity.getString(R.string.release_translate_en));
                }
                binding.tvVoiceLanguage.setTextColor(languageColor);
                VisualizerView visualizerView = voiceTranslationActivity.visualizerView;
                // invalidate makes the visualizer redraw with the new paint color; if the
                // visualizer was never set, an uninitialized-property exception is thrown instead.
                if (visualizerView != null) {
                    visualizerView.paint.setColor(languageColor);
                    visualizerView.invalidate();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("visualizerView");
                    throw null;
                }
            case 1:
                Boolean inputShown = (Boolean) value;
                Intrinsics.checkNotNullParameter(voiceTranslationActivity, "this$0");
                // A null Boolean throws here; true shows the input card with the home title, false
                // hides it and shows the search title.
                Intrinsics.checkNotNull(inputShown);
                if (inputShown.booleanValue()) {
                    MaterialCardView cvInputContent = voiceTranslationActivity.getBinding().cvInputContent;
                    Intrinsics.checkNotNullExpressionValue(cvInputContent, "cvInputContent");
                    UiExtensionsKtKt.show(cvInputContent);
                    voiceTranslationActivity.getBinding().tvToolbarTitle.setText(voiceTranslationActivity.getString(R.string.title_translation_home));
                    return;
                }
                MaterialCardView cvInputContent2 = voiceTranslationActivity.getBinding().cvInputContent;
                Intrinsics.checkNotNullExpressionValue(cvInputContent2, "cvInputContent");
                UiExtensionsKtKt.hide(cvInputContent2);
                voiceTranslationActivity.getBinding().tvToolbarTitle.setText(voiceTranslationActivity.getString(R.string.title_translation_search));
                return;
            case 2:
                List list = (List) value;
                // The adapter gets its own mutable copy of the list, so later changes to the
                // observed list do not reach it directly; notifyDataSetChanged then rebinds every
                // row.
                TextCompareAdapter adapter = voiceTranslationActivity.listAdapter.getValue();
                Intrinsics.checkNotNull(list);
                adapter.items = kotlin.collections.CollectionsKt.toMutableList((Collection) list);
                adapter.notifyDataSetChanged();
                // After the rows are reset, TranslationUiTask with code 1 is posted to the UI
                // thread.
                voiceTranslationActivity.runOnUiThread(new TranslationUiTask(voiceTranslationActivity, 1));
                return;
            default:
                // Type 3 and every other value outside 0 to 2, negatives included, land here.
                Boolean sheetShown = (Boolean) value;
                Intrinsics.checkNotNullParameter(voiceTranslationActivity, "this$0");
                // The transition starts before the visibility change so the change animates as a
                // slide from the bottom.
                TransitionManager.beginDelayedTransition(voiceTranslationActivity.getBinding().coordinatorRoot, new Slide(Gravity.BOTTOM));
                View view = voiceTranslationActivity.getBinding().cvVoiceInputSheet;
                Intrinsics.checkNotNull(sheetShown);
                // A null Boolean is rejected by the check above.
                view.setVisibility(sheetShown.booleanValue() ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
