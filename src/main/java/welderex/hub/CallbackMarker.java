/*
 * Marker interface with no methods, used only as a type.
 */
package welderex.hub;

public interface CallbackMarker {
}
