package welderex.hub;

/**
 * The call a feature request runs (FeatureRequestBuilder's required execute parameter).
 */
public interface TaskCall {
}
