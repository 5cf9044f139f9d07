/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package welderex.hub;

public interface OpaqueMarker {

}
