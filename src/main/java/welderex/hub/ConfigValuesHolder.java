/*
 * Holds one shared ConfigValues instance, created when the class loads.
 */
package welderex.hub;

public abstract class ConfigValuesHolder {
    public static final ConfigValues defaultInstance = new ConfigValues();
}
