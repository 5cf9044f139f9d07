/*
 * Declares an empty abstract class with no members or behaviour.
 */
package welderex.hub;

public abstract class PlaceholderBase {
}
