/*
 * Adapts a java.util.function.Predicate to the androidx Predicate type, casting each tested object
 * to ClipData.Item before delegating.
 */
package welderex.hub;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipItemPredicate implements Predicate {
    public final java.util.function.Predicate predicate;

    public ClipItemPredicate(java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

    /**
     * and, negate and or only forward to the interface defaults, which call test.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // An argument that is not a ClipData.Item throws ClassCastException here.
        return predicate.test((ClipData.Item) obj);
    }
}
