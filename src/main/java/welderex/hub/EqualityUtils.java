/*
 * Null-safe equality: two nulls match, and otherwise a non-null actual's equals decides.
 */
package welderex.hub;

public abstract class EqualityUtils {

    public static boolean areEqual(Object actual, Object expected) {
        if (actual == expected) {
            return true;
        }
        return actual != null && actual.equals(expected);
    }
}
