/*
 * Walks a ViewGroup's children in index order. The child count is re-read on each hasNext, so
 * views added or removed mid-iteration change how far it goes.
 */
package welderex.hub;

import java.util.Iterator;

public final class ChildViewIterator implements Iterator {
    public int index;
    public final ViewGroupChildren parent;

    public ChildViewIterator(ViewGroupChildren viewGroupChildren) {
        this.index = 0;
        this.parent = viewGroupChildren;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.parent.viewGroup.getChildCount();
    }

    @Override
    public final Object next() {
        return this.parent.viewGroup.getChildAt(this.index++);
    }
}
