/*
 * Key/value entry owned by a CompactSortedMap. Entries sort by key alone, equal any Map.Entry with
 * an equal key and value, and hash as key hash XOR value hash, as the Map.Entry contract requires.
 * setValue lets the owning map refuse the change before anything is written.
 */
package welderex.hub;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final CompactSortedMap map;
    public final Comparable key;
    public Object value;

    public MapEntry(CompactSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        // Only keys are compared; a non-MapEntry argument throws ClassCastException, and a null
        // key throws NullPointerException.
        Comparable otherKey = ((MapEntry) obj).key;
        return this.key.compareTo(otherKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object otherKey = entry.getKey();
            // Null-safe checks: two null keys, or two null values, count as equal.
            if (this.key == null ? otherKey == null : this.key.equals(otherKey)) {
                Object otherValue = entry.getValue();
                if (this.value == null ? otherValue == null : this.value.equals(otherValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // A null key or value adds 0, so an entry with both null hashes to 0.
        int hashCode = this.key == null ? 0 : this.key.hashCode();
        return hashCode ^ (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        // Called first; if it throws, the old value stays in place.
        this.map.ensureMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        // Gives key=value, e.g. "a=1"; a null part prints as "null".
        return this.key + "=" + this.value;
    }
}
