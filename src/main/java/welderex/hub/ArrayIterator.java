/*
 * Iterates an Object array from a given start index and carries a JsonReader token alongside it.
 * The token is never read here; clone only copies it.
 */
package welderex.hub;

import com.squareup.moshi.JsonReader;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, Cloneable {
    public final JsonReader.Token token;
    public final Object[] items;
    public int position;

    public ArrayIterator(JsonReader.Token token, Object[] items, int position) {
        this.token = token;
        this.items = items;
        this.position = position;
    }

    @Override
    public Object next() {
        // There is no bounds check, so calling next past the end throws
        // ArrayIndexOutOfBoundsException; check hasNext first.
        int i = position;
        position = i + 1;
        return items[i];
    }

    @Override
    public boolean hasNext() {
        return position < items.length;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object clone() {
        // The clone copies the current position, so the copy and the original then advance
        // independently over the same array.
        return new ArrayIterator(token, items, position);
    }
}
