/*
 * Map entry node that is linked into a binary tree through left, right, parent and height, and
 * into a circular doubly linked list through next and prev. The no-argument constructor builds the
 * list header: null key, hash -1, and next and prev pointing to itself. The other constructor
 * splices a new node between the given neighbours. Equality and hashing follow the Map.Entry
 * contract on key and value.
 */
package welderex.hub;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public final int hash;
    public final Object key;
    public MapNode left;

    public MapNode next;
    public MapNode parent;

    public MapNode prev;
    public MapNode right;
    public Object value;
    public int height;

    public MapNode() {
        this.key = null;
        this.hash = -1;
        this.prev = this;
        this.next = this;
    }

    /**
     * The caller must pass adjacent nodes (prev.next == next). For example, with only header H,
     * passing H for both gives H <-> node <-> H. A new node starts as a leaf of height 1.
     */
    public MapNode(MapNode parent, Object key, int hash, MapNode next, MapNode prev) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        Object v = this.value;
        this.value = value;
        return v;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object k = this.key;
            if (k == null ? entry.getKey() == null : k.equals(entry.getKey())) {
                Object v = this.value;
                if (v == null ? entry.getValue() == null : v.equals(entry.getValue())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Object k = this.key;
        int i = 0;
        if (k == null) {
            hashCode = 0;
        } else {
            hashCode = k.hashCode();
        }
        Object v = this.value;
        if (v != null) {
            i = v.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
