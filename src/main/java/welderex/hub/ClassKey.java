/*
 * Value key that pairs a class with a boolean; two keys are equal only when the classes are equal
 * and the flags match.
 */
package welderex.hub;

public final class ClassKey {
    public final Class clazz;
    public final boolean flag;

    public ClassKey(Class clazz, boolean flag) {
        this.clazz = clazz;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or non-ClassKey argument fails instanceof and gives false.
        if (obj instanceof ClassKey key && key.clazz.equals(this.clazz) && key.flag == this.flag) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The class hash is XOR-ed with 1000003 and multiplied by it, then XOR-ed with the flag's
        // hash (1231 for true, 1237 for false), so the two flags of one class hash apart.
        return Boolean.valueOf(this.flag).hashCode() ^ (this.clazz.hashCode() ^ 1000003) * 1000003;
    }
}
