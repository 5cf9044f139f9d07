package welderex.hub;

/** Equality and hashing helpers of the hub's cache keys. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** True when both are null or a equals b. */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Folds object's hash into value: value * 31 plus the hash, a null object adding nothing. */
    public static int hashOf(int value, Object object) {
        return value * 31 + (object == null ? 0 : object.hashCode());
    }
}
