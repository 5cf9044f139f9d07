/*
 * Key made of up to three classes for hashed lookups. equals and hashCode call methods on first
 * and second directly, so those two must be non-null, while third may be null and is compared
 * null-safely.
 */
package welderex.hub;

public final class MultiClassKey {
    public Class first;
    public Class second;
    public Class third;


    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MultiClassKey that = (MultiClassKey) o;
        return first.equals(that.first)
                && second.equals(that.second)
                && EqualityUtils.areEqual(third, that.third);
    }

    @Override
    public final int hashCode() {
        // The hash is (first*31 + second)*31 + third, with a null third adding 0, which keeps it
        // consistent with equals.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "MultiClassKey{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }

    public MultiClassKey() {
    }
}
