/*
 * Mutable key pairing a size with an array class. Equality and hashing use only these two fields,
 * and offer returns the instance to the ArrayKeyPool given at construction.
 */
package welderex.hub;

public final class SizedKey implements PoolEntry {

    public final ArrayKeyPool pool;

    public int size;

    public Class arrayClass;

    public SizedKey(ArrayKeyPool pool) {
        this.pool = pool;
    }

    @Override // welderex.hub.PoolEntry
    public final void offer() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SizedKey) {
            SizedKey sizedKey = (SizedKey) o;
            // Classes are compared by reference, so keys match only for the same size and the same
            // Class object.
            return this.size == sizedKey.size && this.arrayClass == sizedKey.arrayClass;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, size 4 with a null class gives 124. Both fields are mutable, so a key must
        // not change while it is stored in a hash map.
        int i = this.size * 31;
        Class cls = this.arrayClass;
        return i + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
