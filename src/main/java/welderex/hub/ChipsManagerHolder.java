package welderex.hub;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the chips layout manager that a smooth scroller measures its target against. */
public final class ChipsManagerHolder {
    public final RecyclerView.LayoutManager layoutManager;

    public ChipsManagerHolder(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
