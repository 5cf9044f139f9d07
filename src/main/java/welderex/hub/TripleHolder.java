package welderex.hub;

/**
 * Holder of three untyped values.
 */
public final class TripleHolder {
    /**
     * Fields are public and mutable; nothing here checks their types or nulls.
     */
    public Object first;
    public Object second;
    public Object third;
}
