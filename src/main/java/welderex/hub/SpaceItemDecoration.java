/*
 * RecyclerView decoration that gives every item fixed horizontal space and optional vertical
 * space. Each item gets the padding on both sides, so neighbours end up twice the value apart. For
 * example, SpaceItemDecoration(12, 8) sets 12 left and right and 8 top and bottom, which puts
 * horizontally adjacent items 24 apart.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    /** Top and bottom space of each item (0 with the one-value form). */
    public final int vertical;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
        this.vertical = 0;
    }

    /** Left/right [horizontal] and top/bottom [vertical] space around each item. */
    public SpaceItemDecoration(int horizontal, int vertical) {
        this.spacing = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int spacing = this.spacing;
        outRect.left = spacing;
        outRect.right = spacing;
        // With vertical 0, top and bottom keep whatever values outRect already had.
        if (vertical != 0) {
            outRect.top = vertical;
            outRect.bottom = vertical;
        }
    }
}
