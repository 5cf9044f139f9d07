package welderex.hub;

/**
 * Hands out a value on each call (EmptySupplier's empty set or null; ProviderHolder keeps one).
 */
public interface ValueSupplier {
    Object get();
}
