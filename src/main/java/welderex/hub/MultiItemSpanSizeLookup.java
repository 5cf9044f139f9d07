package welderex.hub;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.telleto.android.digitize.widgets.dialog.DialogIndexBookSelect;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Span sizes for the grid in DialogIndexBookSelect. Items of type 101 or 102 take 5 spans and all
 * others take 1.
 */
public final class MultiItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DialogIndexBookSelect dialog;

    public MultiItemSpanSizeLookup(DialogIndexBookSelect dialog) {
        this.dialog = dialog;
    }

    @Override
    public final int getSpanSize(int position) {
        DialogIndexBookSelect dialog = this.dialog;
        List list = dialog.getAdapter() != null ? dialog.getAdapter().getData() : null;
        // The rows the dialog shows (its adapter's data). A null list, or a position at or past its end,
        // falls back to 1 span instead of throwing.
        boolean inRange = position < (list != null ? list.size() : 0);
        int spanSize = 1;
        if (inRange) {
            List list2 = list;
            // A null entry at a valid position also keeps the default of 1 span.
            MultiItemEntity entity = list2 != null ? (MultiItemEntity) list2.get(position) : null;
            if (entity != null) {
                int itemType = entity.getItemType();
                if (itemType == 101 || itemType == 102) {
                    spanSize = 5;
                }
            }
        }
        return spanSize;
    }
}
