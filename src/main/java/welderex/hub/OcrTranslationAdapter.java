/*
 * BaseItemAdapter for OCR translation rows that picks one of two view types from each item's
 * itemType.
 */
package welderex.hub;

import android.content.Context;

import com.welderex.lib.ocr.bean.OcrTranslationInfo;

public final class OcrTranslationAdapter extends BaseItemAdapter {

    public boolean isEditable;
    public kotlin.jvm.functions.Function3 selectListener;

    public OcrTranslationAdapter(Context context, int itemLayoutId, int itemId) {
        super(context, itemLayoutId, itemId);
    }


    /**
     * Returns 1 only when the item at position is non-null and its itemType is 1. A negative
     * position, a null items list, a null item or a null itemType gives 0, and itemType 2 also
     * gives 0.
     */
    @Override
    public final int getItemViewType(int position) {
        Object item;
        if (position >= 0 && this.items != null) {
            item = this.items.get(position);
        } else {
            item = null;
        }

        OcrTranslationInfo info = (OcrTranslationInfo) item;
        Integer itemType;
        if (info != null) {
            itemType = info.getItemType();
        } else {
            itemType = null;
        }

        return itemType != null && itemType == 1 ? 1 : 0;
    }

}
