/*
 * Interface without methods, so implementing it adds only the type.
 */
package welderex.hub;

public interface EmptyInterfaceMarker {
}
