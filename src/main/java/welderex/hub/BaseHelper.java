/*
 * Declares an abstract class with no members of its own.
 */
package welderex.hub;

public abstract class BaseHelper {
}
