package welderex.hub;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the layout manager whose attached children an AnchorStateFinder walks.
 */
public final class LayoutHolder {
    public final RecyclerView.LayoutManager layoutManager;

    public LayoutHolder(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
