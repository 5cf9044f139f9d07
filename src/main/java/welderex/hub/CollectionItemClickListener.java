/*
 * Click handler for a row of the collection word content list, with type choosing its behaviour at
 * construction. Type 0 expands the clicked row by showing its content and hiding its hint. It also
 * refreshes the previously selected row and stores the new selected position on the adapter. Type
 * 1 only checks its captured values for null, and any other type delegates to
 * CollectionWordContentAdapter.onPlaySoundClick. The holder, adapter and item are captured once
 * and shared by every branch.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import cn.telleto.android.digitize.databinding.CollectionSubstanceItemLevelContentBinding;
import cn.telleto.android.digitize.module.base.VBBaseViewHolder;
import cn.telleto.android.digitize.module.collection.adapter.CollectionWordContentAdapter;

public final class CollectionItemClickListener implements View.OnClickListener {
    public final int type;
    public final VBBaseViewHolder holder;
    public final CollectionWordContentAdapter adapter;
    public final TempItem item;

    /**
     * Always builds the type 0 (expand) listener.
     */
    public CollectionItemClickListener(VBBaseViewHolder vBBaseViewHolder, CollectionWordContentAdapter collectionWordContentAdapter, TempItem favoriteTempHolder) {
        this.type = 0;
        this.holder = vBBaseViewHolder;
        this.adapter = collectionWordContentAdapter;
        this.item = favoriteTempHolder;
    }

    /**
     * The type i picks the branch in onClick: 0 expands, 1 only does null checks, and any other
     * value plays sound.
     */
    public CollectionItemClickListener(CollectionWordContentAdapter collectionWordContentAdapter, VBBaseViewHolder vBBaseViewHolder, TempItem favoriteTempHolder, int i) {
        this.type = i;
        this.adapter = collectionWordContentAdapter;
        this.holder = vBBaseViewHolder;
        this.item = favoriteTempHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        TempItem favoriteTempHolder = this.item;
        CollectionWordContentAdapter collectionWordContentAdapter = this.adapter;
        VBBaseViewHolder vBBaseViewHolder = this.holder;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(vBBaseViewHolder, "$helper");
                Intrinsics.checkNotNullParameter(collectionWordContentAdapter, "");
                Intrinsics.checkNotNullParameter(favoriteTempHolder, "");
                CollectionSubstanceItemLevelContentBinding collectionSubstanceItemLevelContentBinding = (CollectionSubstanceItemLevelContentBinding) vBBaseViewHolder.getBinding();
                // Acts only while the hint is visible or invisible. Since 8 is View.GONE, an
                // already expanded row ignores further clicks.
                if (collectionSubstanceItemLevelContentBinding.hideDefineHint.getVisibility() != 8) {
                    // The old selected position is read and refreshed before it is overwritten
                    // below. Otherwise the adapter would never rebind the earlier expanded row.
                    Integer num = collectionWordContentAdapter.selectedPosition;
                    if (num != null) {
                        collectionWordContentAdapter.notifyItemChanged(num.intValue());
                    }
                    collectionSubstanceItemLevelContentBinding.contentLl.setVisibility(View.VISIBLE);
                    collectionSubstanceItemLevelContentBinding.hideDefineHint.setVisibility(View.GONE);
                    collectionWordContentAdapter.selectedPosition = vBBaseViewHolder.getLayoutPosition();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(collectionWordContentAdapter, "");
                Intrinsics.checkNotNullParameter(vBBaseViewHolder, "$helper");
                Intrinsics.checkNotNullParameter(favoriteTempHolder, "");
                return;
            default:
                CollectionWordContentAdapter.onPlaySoundClick(vBBaseViewHolder, collectionWordContentAdapter, favoriteTempHolder);
                return;
        }
    }
}
