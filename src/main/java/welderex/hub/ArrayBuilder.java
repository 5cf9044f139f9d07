/*
 * Growable Object array that appends non-null elements in order. It grows the backing array by
 * about half when full and copies it before writing whenever it is flagged as shared.
 */
package welderex.hub;

import java.util.Arrays;

public final class ArrayBuilder {
    public Object[] elements;
    public int size;
    public boolean shared;

    public ArrayBuilder() {
        this.elements = new Object[4];
    }

    public final void append(Object obj) {
        // Throws NullPointerException for a null element before any state changes.
        obj.getClass();
        int currentSize = this.size;
        int minCapacity = currentSize + 1;
        Object[] current = this.elements;
        int length = current.length;
        if (length < minCapacity) {
            // Grows by half plus one, e.g. a length of 4 becomes 4 + 2 + 1 = 7.
            int newCapacity = length + (length >> 1) + 1;
            // Fallback when the first estimate is still too small: twice the highest power of two
            // in the current size.
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(currentSize);
                newCapacity = highestOneBit + highestOneBit;
            }
            // A negative capacity means int overflow, so the size is clamped to Integer.MAX_VALUE.
            this.elements = Arrays.copyOf(current, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
            this.shared = false;
        } else if (this.shared) {
            this.elements = current.clone();
            this.shared = false;
        }
        Object[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = obj;
    }
}
