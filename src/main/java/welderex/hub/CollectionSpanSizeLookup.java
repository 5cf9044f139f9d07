/*
 * Tells a grid how many columns each item of the collection fragment's list spans. Items of view
 * type 0 take the whole row, and every other item takes one column.
 */
package welderex.hub;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.telleto.android.digitize.module.collection.ui.CollectionWordMainFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CollectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CollectionWordMainFragment fragment;
    public final int spanCount;

    public CollectionSpanSizeLookup(CollectionWordMainFragment fragment, int spanCount) {
        this.fragment = fragment;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int i) {
        Integer itemViewType;
        BaseQuickAdapter baseQuickAdapter = this.fragment.adapter;
        if (baseQuickAdapter != null) {
            itemViewType = Integer.valueOf(baseQuickAdapter.getItemViewType(i));
        } else {
            itemViewType = null;
        }
        // If the fragment has no adapter yet, the type stays null and the item gets one column.
        // For example, with spanCount 4 a type-0 item returns 4, and a type-2 item returns 1.
        if (itemViewType == null || itemViewType.intValue() != 0) {
            return 1;
        }
        return this.spanCount;
    }
}
