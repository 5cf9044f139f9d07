/*
 * Sets grid span sizes for the OCR history list: rows whose adapter view type is 0 span 3 columns,
 * all others span 1.
 */
package welderex.hub;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welderex.lib.ocr.OcrHistoryActivity;

public final class HistorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final OcrHistoryActivity activity;

    public HistorySpanSizeLookup(OcrHistoryActivity ocrHistoryActivity) {
        this.activity = ocrHistoryActivity;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        // The view type is read from the activity's adapter on every call.
        if (this.activity.getHistoryAdapter().getItemViewType(i) == 0) {
            return 3;
        }
        return 1;
    }
}
