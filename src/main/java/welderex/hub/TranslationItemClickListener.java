/*
 * Plays text from one translation chat item through the adapter's audio callback on click. Action
 * 0 sends the item's original content with the binding's audioContent view. Any other action sends
 * its translation with the audioTranslate view. Nothing happens when the chosen text is null or
 * the adapter has no audioPlayCallback.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.welderex.lib.welderex_lib_ocr_recognition.databinding.LayoutTextCompareItemBinding;
import com.welderex.lib.ocr.bean.TranslationChatContentInfo;
import com.welderex.widget.AppAudioPlayView;

public final class TranslationItemClickListener implements View.OnClickListener {
    public final LayoutTextCompareItemBinding binding;
    public final TextCompareAdapter                 adapter;
    /**
     * Zero selects the content. Every other value, negative included, selects the translation.
     */
    public final int action;
    public final TranslationChatContentInfo item;

    /**
     * The argument order is item, adapter, binding, action, which differs from the field order.
     */
    public TranslationItemClickListener(TranslationChatContentInfo translationChatContentInfo, TextCompareAdapter translationAdapter, LayoutTextCompareItemBinding layoutTextCompareItemBinding, int action) {
        this.action = action;
        this.item = translationChatContentInfo;
        this.adapter = translationAdapter;
        this.binding = layoutTextCompareItemBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                TranslationChatContentInfo translationChatContentInfo = item;
                // Each check throws NullPointerException, naming the captured variable, if item,
                // adapter or binding is null. This happens before any text is read.
                Intrinsics.checkNotNullParameter(translationChatContentInfo, "$item");
                TextCompareAdapter translationAdapter = adapter;
                Intrinsics.checkNotNullParameter(translationAdapter, "this$0");
                LayoutTextCompareItemBinding itemBinding = binding;
                Intrinsics.checkNotNullParameter(itemBinding, "$this_with");
                String content = translationChatContentInfo.getContent();
                // A null content ends the click. An empty string is still passed to the callback.
                if (content == null) {
                    return;
                }
                // The callback receives the text and the item's audioContent view. With no
                // callback set, the click is ignored.
                if (translationAdapter.audioPlayCallback != null) {
                    AppAudioPlayView audioView = itemBinding.audioContent;
                    // Throws if the binding's audioContent view is null.
                    Intrinsics.checkNotNullExpressionValue(audioView, "audioContent");
                    translationAdapter.audioPlayCallback.invoke(content, audioView);
                }
                break;
            default:
                translationChatContentInfo = item;
                TextCompareAdapter translationAdapter2 = adapter;
                LayoutTextCompareItemBinding binding2 = binding;

                // The same null checks as case 0, applied before the translation is read.
                Intrinsics.checkNotNullParameter(translationChatContentInfo, "$item");
                Intrinsics.checkNotNullParameter(translationAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$this_with");

                String translation = translationChatContentInfo.getTranslation();
                // A null translation ends the click without calling the callback.
                if (translation == null) {
                    break;
                }
                if (translationAdapter2.audioPlayCallback != null) {
                    // The translation is paired with audioTranslate, not audioContent, so each
                    // text goes to its own view.
                    AppAudioPlayView audioView = binding2.audioTranslate;
                    Intrinsics.checkNotNullExpressionValue(audioView, "audioTranslate");
                    translationAdapter2.audioPlayCallback.invoke(translation, audioView);
                }
                break;
        }
    }
}
