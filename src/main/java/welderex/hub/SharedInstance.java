/*
 * Provides a single shared instance, INSTANCE, of a class that has no state.
 */
package welderex.hub;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
