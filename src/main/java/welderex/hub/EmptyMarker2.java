/*
 * Final class with no members; it cannot be subclassed.
 */
package welderex.hub;

public final class EmptyMarker2 {
}
