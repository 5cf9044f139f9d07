/*
 * Immutable pair of an engine factory and a provider holder; neither value is checked, so either
 * may be null.
 */
package welderex.hub;

public final class ResultPair {

    public final EngineFactory engineFactory;

    public final ProviderHolder providerHolder;

    public ResultPair(EngineFactory engineFactory, ProviderHolder providerHolder) {
        this.engineFactory = engineFactory;
        this.providerHolder = providerHolder;
    }
}
