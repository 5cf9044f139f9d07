/*
 * Two mutable static booleans that stay false until some code sets them.
 */
package welderex.hub;

public abstract class FeatureFlags {
    public static boolean loggingEnabled = false;
    public static boolean initialized = false;
}
