/*
 * Declares an empty abstract class with no fields or methods.
 */
package welderex.hub;

public abstract class ShellBase {
}
