package welderex.hub;

import android.view.ViewGroup;

/**
 * The child views of one ViewGroup, walked in order by ChildViewIterator.
 */
public final class ViewGroupChildren {
    public final ViewGroup viewGroup;

    public ViewGroupChildren(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
}
