/*
 * Declares one action with no arguments or result, run by calling perform.
 */
package welderex.hub;

public interface Task2 {
    void perform();
}
