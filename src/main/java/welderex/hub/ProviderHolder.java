package welderex.hub;

public final class ProviderHolder {
    /**
     * Holds the supplier without calling it.
     */
    public final Supplier2 delegate;

    public ProviderHolder(Supplier2 supplier2) {
        this.delegate = supplier2;
    }
}
