package welderex.hub;

/**
 * Abstract class with no members; it cannot be instantiated directly.
 */
public abstract class EmptyPlaceholder {
}
