/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package welderex.hub;

public interface Marker4 {
}
