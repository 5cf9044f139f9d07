/*
 * Contract for anchor-driven scrolling: it says whether scrolling forward or back is possible and
 * builds a smooth scroller from an anchor state and a direction.
 */
package welderex.hub;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public interface AnchorStrategy {
    boolean canScrollNext();

    boolean canScrollPrevious();

    RecyclerView.SmoothScroller createSmoothScroller(Context context, int dir, AnchorViewState anchorState);
}
