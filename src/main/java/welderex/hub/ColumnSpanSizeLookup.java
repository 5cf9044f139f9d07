/*
 * Decides how many grid columns each item of the fragment's adapter takes. Item types 0, 3 and 4
 * span the full default width, and any other type takes one column.
 */
package welderex.hub;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.telleto.android.digitize.module.daily.ui.DailyColumnEditFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public final class ColumnSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DailyColumnEditFragment fragment;
    public final int defaultSpanSize;

    public ColumnSpanSizeLookup(DailyColumnEditFragment fragment, int defaultSpanSize) {
        this.fragment = fragment;
        this.defaultSpanSize = defaultSpanSize;
    }

    @Override
    public final int getSpanSize(int position) {
        DailyColumnEditFragment f = fragment;
        BaseQuickAdapter adapter = f.adapter;
        MultiItemEntity item = null;
        if (adapter != null) {
            item = (MultiItemEntity) adapter.getItem(position);
        }
        int result;
        if (item != null) {
            int type = item.getItemType();
            // Example: with defaultSpanSize 4, a type-2 item returns 1 and a type-3 item falls
            // through to return 4.
            if (type != 0 && type != 3 && type != 4) {
                result = 1;
                return result;
            }
        } else {
            // Reached when there is no adapter or getItem gave null. A position inside the data
            // list still gets one column, and a position past its end, or one with no data at all,
            // gets the default span.
            BaseQuickAdapter adapter2 = f.adapter;
            List data = adapter2 != null ? adapter2.getData() : null;
            int size = data != null ? data.size() : 0;
            if (position < size) {
                return 1;
            }
        }
        return defaultSpanSize;
    }
}
