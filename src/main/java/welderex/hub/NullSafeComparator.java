package welderex.hub;

/**
 * Equality check that handles nulls gracefully
 */
public abstract class NullSafeComparator {
    /**
     * Two nulls count as equal, and null against non-null is always false.
     */
    public static boolean equalsNullSafe(Object o1, Object o2) {
        return o1 == o2 || o1 != null && o1.equals(o2);
    }
}
