/*
 * Marker interface that declares no methods.
 */
package welderex.hub;

public interface EmptyContract {
}
