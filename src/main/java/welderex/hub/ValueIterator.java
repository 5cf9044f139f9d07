/*
 * Wraps an iterator over Map.Entry objects and yields each entry's value; hasNext and remove go
 * straight to the wrapped iterator.
 */
package welderex.hub;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator implements Iterator {
    public final Iterator iterator;

    public ValueIterator(Iterator it) {
        // getClass() throws NullPointerException for a null iterator, so a null argument fails at
        // construction.
        it.getClass();
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // Every element must be a Map.Entry; any other element throws ClassCastException.
        return ((Map.Entry) this.iterator.next()).getValue();
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}
