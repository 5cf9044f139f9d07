/*
 * Predicate that compares one stored string against the tested object, with matchType choosing
 * how: type 1 is plain string equality, while types 0, 2, 3, 4 and every other value delegate to
 * IntentSanitizer.Builder helpers against a Uri or ComponentName. Composition with and, or and
 * negate goes through PredicateUtils the same way for every matchType.
 */
package welderex.hub;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int matchType;
    public final String value;

    public IntentSanitizerPredicate(String str, int i) {
        this.matchType = i;
        this.value = str;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.matchType) {
        }
        return PredicateUtils.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        switch (this.matchType) {
        }
        return PredicateUtils.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.matchType) {
        }
        return PredicateUtils.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.matchType) {
            case 0:
                return IntentSanitizer.Builder.g(this.value, (Uri) obj);
            case 1:
                // Calling equals on the stored value means a null tested string gives false.
                return this.value.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.c(this.value, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.n(this.value, (Uri) obj);
            case 4:
                return IntentSanitizer.Builder.d(this.value, (Uri) obj);
            // Any matchType other than 0 to 4 uses h.
            default:
                return IntentSanitizer.Builder.h(this.value, (Uri) obj);
        }
    }
}
