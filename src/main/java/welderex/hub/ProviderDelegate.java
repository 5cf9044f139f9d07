package welderex.hub;

/**
 * Hands out the provided value; DelegatingProvider forwards get() to the delegate it holds.
 */
public interface ProviderDelegate {
    Object get();
}
