/*
 * Holds a single int constant, ZERO, in an abstract holder class.
 */
package welderex.hub;

public abstract class NumericConstants {
    public static final int ZERO = 0;
}
