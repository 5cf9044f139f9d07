/*
 * Wraps one ValueSupplier in a final field set at construction.
 */
package welderex.hub;

public final class ProviderHolder {
    public final ValueSupplier delegate;

    public ProviderHolder(ValueSupplier supplier) {
        this.delegate = supplier;
    }
}
