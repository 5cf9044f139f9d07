/*
 * Holds a start/end pair and a mode, and serves as a java.util.function.Predicate that checks
 * whether a value falls between them.
 */
package welderex.hub;

import java.util.function.Predicate;

import org.apache.commons.lang3.compare.ComparableUtils;

public final class ComparableRangePredicate implements Predicate {

    public final int mode;

    public final Comparable start;

    public final Comparable end;

    /**
     * Arguments arrive as start, end, mode, and are stored in that order.
     */
    public ComparableRangePredicate(Comparable comparable, Comparable comparable2, int i) {
        this.mode = i;
        this.start = comparable;
        this.end = comparable2;
    }

    /**
     * Mode 0 tests start..end inclusive (ComparableUtils between) and any other mode exclusive (betweenExclusive). A
     * non-Comparable argument throws ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return ComparableUtils.is((Comparable) obj).between(this.start, this.end);
            default:
                return ComparableUtils.is((Comparable) obj).betweenExclusive(this.start, this.end);
        }
    }
}
