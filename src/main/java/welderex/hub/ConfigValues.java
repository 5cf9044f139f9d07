package welderex.hub;

/**
 * The shared default set of values ConstantsHolder2 creates when it loads.
 */
public final class ConfigValues {
}
