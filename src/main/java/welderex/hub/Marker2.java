/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package welderex.hub;

public interface Marker2 {
}
