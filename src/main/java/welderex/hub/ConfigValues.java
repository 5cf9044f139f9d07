package welderex.hub;

/**
 * The shared default set of values ConfigValuesHolder creates when it loads.
 */
public final class ConfigValues {
}
