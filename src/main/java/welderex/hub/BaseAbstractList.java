package welderex.hub;

import java.util.AbstractList;

/**
 * Read-only list base: the size comes from getSize(), the elements from get(int) (IntArrayList
 * is one). Every write throws UnsupportedOperationException, as in AbstractList.
 */
public abstract class BaseAbstractList extends AbstractList {

    protected BaseAbstractList(int modCount) {
        this.modCount = modCount;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
