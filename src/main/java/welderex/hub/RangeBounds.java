package welderex.hub;

/**
 * A closed range: its first and last value (LongRange).
 */
public interface RangeBounds {
    Comparable getStart();

    Comparable getEndInclusive();
}
