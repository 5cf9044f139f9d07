/*
 * Empty marker interface with no methods; implementers take on no obligations.
 */
package welderex.hub;

public interface MarkerInterface3 {
}
