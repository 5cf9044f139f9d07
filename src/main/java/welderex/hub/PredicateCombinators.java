package welderex.hub;

import com.daldatia.saas.common.util.feature.Predicate;

/**
 * The default and/or/negate of the ad SDK's Predicate, which its implementations in this package
 * hand on to.
 */
public final class PredicateCombinators {
    private PredicateCombinators() {
    }

    public static Predicate and(Predicate first, Predicate other) {
        return t -> first.test(t) && other.test(t);
    }

    public static Predicate or(Predicate first, Predicate other) {
        return t -> first.test(t) || other.test(t);
    }

    public static Predicate negate(Predicate first) {
        return t -> !first.test(t);
    }
}
