package welderex.hub;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welderex.framework.api.WelderexAppClipboardApi;
import com.welderex.framework.api.WelderexAppUiApi;
import com.welderex.lib.ocr.bean.TranslationChatContentInfo;

/**
 * Row clicks of the translation list; kind selects how first and second are cast.
 * 18: copy the row's text and translation (TextCompareAdapter, TranslationChatContentInfo);
 * 24: a tap on the whole row (TranslationPanel, the row's ViewHolder).
 */
public final class SwitchedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchedClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 18: {
                TranslationChatContentInfo info = (TranslationChatContentInfo) second;
                // The original, then the translation on the next line
                String text = info.getContent() == null ? "" : info.getContent();
                if (info.getTranslation() != null) {
                    text = text + "\n" + info.getTranslation();
                }
                WelderexAppClipboardApi.copy(text);
                WelderexAppUiApi.showToast(com.welderex.lib.welderex_lib_ocr_recognition.R.string.copy_text_finish);
                return;
            }
            default: {
                TranslationPanel panel = (TranslationPanel) first;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;
                if (panel.itemClickListener != null) {
                    panel.itemClickListener.invoke(view, holder.getAbsoluteAdapterPosition());
                }
            }
        }
    }
}
