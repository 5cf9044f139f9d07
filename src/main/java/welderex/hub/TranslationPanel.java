package welderex.hub;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The row layout of a translation list, and who hears a tap on a whole row (the view and its
 * position).
 */
public abstract class TranslationPanel extends BaseTranslationAdapter {
    public final int layoutId;
    public Function2<View, Integer, Unit> itemClickListener;

    public TranslationPanel(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }
}
