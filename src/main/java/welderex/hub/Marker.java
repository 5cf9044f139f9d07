/*
 * Declares an empty interface; implementing it adds no methods.
 */
package welderex.hub;

public interface Marker {
}
