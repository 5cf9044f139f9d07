/*
 * Wraps an ArrayList so it can be used as an Iterable, for example in a for-each loop, and
 * iteration comes straight from the list's own iterator.
 */
package welderex.hub;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList implements Iterable {
    public final ArrayList items;

    public ItemList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
