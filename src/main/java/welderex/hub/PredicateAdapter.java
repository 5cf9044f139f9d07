/*
 * One Predicate class with three behaviours chosen by the type code. Code 0 matches a Pair whose
 * key equals the target string. Code 1 tests through a commons-lang Failable predicate, and any
 * other code tests through a Functions predicate.
 */
package welderex.hub;

import java.util.function.Predicate;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.tuple.Pair;

public final class PredicateAdapter implements Predicate {

    public final int type;

    public final Object target;

    public PredicateAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                // StringUtils.equals treats two nulls as equal, so a null target matches pairs
                // with a null key; a non-Pair argument throws ClassCastException.
                return StringUtils.equals((String) this.target, (String) ((Pair) obj).getKey());
            case 1:
                return Failable.test((FailablePredicate) this.target, obj);
            default:
                return Functions.test((Functions.FailablePredicate) this.target, obj);
        }
    }
}
