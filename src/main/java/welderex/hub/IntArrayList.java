/*
 * Presents an int array as a random-access list of boxed Integers, backed by the array passed in
 * rather than a copy. Lookups match only Integer arguments; anything else, including Long or null,
 * counts as absent.
 */
package welderex.hub;

import java.util.RandomAccess;

public final class IntArrayList
        extends BaseAbstractList
        implements RandomAccess {
    /**
     * Held by reference, so writes to the caller's array show through get, while the size stays
     * fixed at the array's length.
     */
    public final int[] values;

    public IntArrayList(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public final boolean contains(Object element) {
        // Only an Integer can match, so a Long 5L is not found even when 5 is stored.
        if (element instanceof Integer) {
            if (!kotlin.collections.ArraysKt.contains(this.values, ((Number) element).intValue())) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final Object get(int index) {
        // Boxes the int on each call; an index outside 0..length-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.values[index];
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final int indexOf(Object element) {
        return element instanceof Integer ? kotlin.collections.ArraysKt.indexOf(this.values, ((Number) element).intValue()) : -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        int value = ((Number) element).intValue();
        // Scans from the end so the highest matching index wins: for {5, 7, 5}, lastIndexOf(5) is
        // 2 while indexOf(5) is 0.
        for (int i = this.values.length - 1; i >= 0; i--) {
            if (value == this.values[i]) {
                return i;
            }
        }
        return -1;
    }
}
