package welderex.hub;

import android.content.Context;

import com.welderex.lib.welderex_lib_ocr_recognition.R;
import com.welderex.widget.AppAudioPlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The voice translation list: each row shows what was said and its translation
 * (layout_text_compare_item); a tap on either plays it through [audioPlayCallback] (the text and
 * the row's audio view).
 */
public final class TextCompareAdapter extends TranslationPanel {
    public Function2<String, AppAudioPlayView, Unit> audioPlayCallback;

    public TextCompareAdapter(Context context) {
        super(context, R.layout.layout_text_compare_item);
    }
}
