// Stand-in for the ad SDK's com.daldatia.saas.common.util.feature.Predicate (java.util.function-style).
package com.daldatia.saas.common.util.feature;

public interface Predicate<T> {
    boolean test(T t);

    default Predicate<T> and(Predicate<? super T> other) {
        return t -> test(t) && other.test(t);
    }

    default Predicate<T> or(Predicate<? super T> other) {
        return t -> test(t) || other.test(t);
    }

    default Predicate<T> negate() {
        return t -> !test(t);
    }
}
