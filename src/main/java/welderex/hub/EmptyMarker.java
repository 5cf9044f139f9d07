/*
 * Declares a marker interface with no members.
 */
package welderex.hub;

public interface EmptyMarker {
}
