/*
 * Entry-set view over a sorted map: mode 0 casts backingMap to SortedArrayMap and any other mode
 * casts it to CompactSortedMap. Every operation reads or writes the map directly, so a change made
 * through the set and one made through the map show up in both. An entry counts as a member when
 * its key maps to an equal value. add and remove check membership first and return false when they
 * leave the map untouched.
 */
package welderex.hub;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final int mode;
    public final AbstractMap backingMap;

    public MapEntrySet(AbstractMap abstractMap, int mode) {
        this.mode = mode;
        this.backingMap = abstractMap;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry;
        switch (this.mode) {
            case 0:
                entry = (Map.Entry) obj;
                // A key that is present with a different value does not count as contained, so
                // putValue runs and the call returns true. Keys must be Comparable or the cast
                // throws ClassCastException.
                if (contains(entry)) {
                    return false;
                }
                ((SortedArrayMap) this.backingMap).putValue((Comparable) entry.getKey(), entry.getValue());
                return true;
            default:
                entry = (Map.Entry) obj;
                if (contains(entry)) {
                    return false;
                }
                ((CompactSortedMap) this.backingMap).putValue((Comparable) entry.getKey(), entry.getValue());
                return true;
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                ((SortedArrayMap) this.backingMap).clear();
                return;
            default:
                ((CompactSortedMap) this.backingMap).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                Object obj2 = ((SortedArrayMap) this.backingMap).get(entry.getKey());
                Object value = entry.getValue();
                // Values match when they are identical or equal, so an entry with a null value
                // counts as present for any key the map returns null for.
                return obj2 == value || obj2 != null && obj2.equals(value);
            default:
                Map.Entry entry2 = (Map.Entry) obj;
                Object obj3 = ((CompactSortedMap) this.backingMap).get(entry2.getKey());
                Object value2 = entry2.getValue();
                return obj3 == value2 || obj3 != null && obj3.equals(value2);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                // The iterator gets the same map, with the mode passed as its second argument.
                return new SortedMapEntryIterator((SortedArrayMap) this.backingMap, 0);
            default:
                return new SortedMapEntryIterator((CompactSortedMap) this.backingMap, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry;
        switch (this.mode) {
            case 0:
                entry = (Map.Entry) obj;
                // Only an entry whose key maps to an equal value is removed: if key a maps to 1,
                // removing (a, 2) leaves the map unchanged and returns false.
                if (!contains(entry)) {
                    return false;
                }
                ((SortedArrayMap) this.backingMap).remove(entry.getKey());
                return true;
            default:
                entry = (Map.Entry) obj;
                if (!contains(entry)) {
                    return false;
                }
                ((CompactSortedMap) this.backingMap).remove(entry.getKey());
                return true;
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return ((SortedArrayMap) this.backingMap).size();
            default:
                return ((CompactSortedMap) this.backingMap).size();
        }
    }
}
