/*
 * Defines a single no-argument, no-result action for a caller to run.
 */
package welderex.hub;

public interface Callback {
    void run();
}
