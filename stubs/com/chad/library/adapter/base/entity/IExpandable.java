// Stand-in for BaseRecyclerViewAdapterHelper 2.x (entity.IExpandable): an item with sub items that the
// adapter inserts below it when expanded.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** 0 for top-level parents; children have higher levels. */
    int getLevel();
}
