/*
 * A hash key made of an object compared by reference and an int code; two keys match only when
 * they hold the same instance and the same code.
 */
package welderex.hub;

public final class IdentityKey {
    public final Object target;
    public final int code;

    public IdentityKey(SizedMarker target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) return false;
        IdentityKey other = (IdentityKey) obj;
        return target == other.target && code == other.code;
    }

    @Override
    public int hashCode() {
        // Example: identity hash 2 and code 3 give 2 * 65535 + 3 = 131073. Overflow just wraps,
        // and equal keys still hash alike.
        return System.identityHashCode(target) * 65535 + code;
    }
}
