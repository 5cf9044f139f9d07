/*
 * Forwards get to a delegate that is set from outside; the field is volatile, so a delegate
 * written on one thread is seen by others.
 */
package welderex.hub;

public final class DelegatingProvider implements ProviderDelegate {
    public BoundedPool initializer;
    public volatile ProviderDelegate delegate;

    @Override
    public final Object get() {
        // Throws NullPointerException if no delegate has been assigned yet.
        return delegate.get();
    }
}
