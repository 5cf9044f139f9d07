/*
 * Declares an empty abstract class with no members, used only as a base type.
 */
package welderex.hub;

public abstract class AbstractMarker2 {
}
