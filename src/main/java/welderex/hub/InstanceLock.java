/*
 * Holds static shared state: a volatile SharedInstance slot and one common lock object.
 */
package welderex.hub;

public abstract class InstanceLock {
    public static volatile SharedInstance instance;
    public static final Object lock = new Object();
}
