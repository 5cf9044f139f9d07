package welderex.hub;

import com.google.android.gms.common.Feature;

/**
 * Builder whose [buildRequest] copies the features, optional flag and
 * max results into a new instance that points back to this builder.
 */
public final class FeatureRequestBuilder {
    public Object executeParam;
    public Feature[] features;
    public boolean optional;
    public int maxResults;

    public FeatureRequestBuilder buildRequest() {
        // executeParam must be non-null or checkArgument rejects the call. It is also cast to
        // TaskCall, so another type throws ClassCastException.
        boolean requireCondition = (TaskCall) executeParam != null;
        com.google.android.gms.common.internal.Preconditions.checkArgument(requireCondition, "execute parameter required");
        Feature[] features = this.features;
        // optional stays true only when features are set.
        boolean optional = this.optional && features != null;
        int maxResults = this.maxResults;
        FeatureRequestBuilder polyfill = new FeatureRequestBuilder();
        // The copy's executeParam is this builder, not the original parameter.
        polyfill.executeParam = this;
        polyfill.features = features;
        polyfill.optional = optional;
        polyfill.maxResults = maxResults;
        return polyfill;
    }
}
