/*
 * Holds one shared int constant, DEFAULT_VALUE, with the value zero.
 */
package welderex.hub;

public abstract class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
