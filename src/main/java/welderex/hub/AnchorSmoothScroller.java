/*
 * Smooth-scrolls a RecyclerView toward a target position, then lines up the found item's top with
 * the list's top padding. The scroll direction is set at construction by comparing the stored
 * anchor position with the anchor state's b value. The ChipsManagerHolder supplies the layout
 * manager used to measure the final offset.
 */
package welderex.hub;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public final class AnchorSmoothScroller extends LinearSmoothScroller {
    public final AnchorViewState anchorState;
    public final int anchorPosition;
    public final ChipsManagerHolder manager;

    public AnchorSmoothScroller(ChipsManagerHolder chipsManagerHolder, Context context, AnchorViewState anchorViewState, int i) {
        super(context);
        this.manager = chipsManagerHolder;
        this.anchorState = anchorViewState;
        this.anchorPosition = i;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        // The requested position i is ignored, and the direction never changes during the scroll:
        // for example, anchorPosition 10 against b 4 gives (0, 1), toward larger positions, while
        // equal values give (0, -1).
        int i2 = this.anchorState.b;
        int i3 = this.anchorPosition;
        return new PointF(0.0f, i3 > i2 ? 1.0f : -1.0f);
    }

    @Override
    public final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        super.onTargetFound(view, state, action);
        RecyclerView.LayoutManager layoutManager = this.manager.layoutManager;
        // Replaces the update that super computed. It scrolls by the gap between the view's
        // decorated top and the top padding, linearly over 150 ms, so the target ends flush under
        // the padding; x stays 0.
        action.update(0, layoutManager.getDecoratedTop(view) - layoutManager.getPaddingTop(), 150, new LinearInterpolator());
    }
}
