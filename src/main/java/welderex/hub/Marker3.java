/*
 * Declares no methods, so implementing it adds no behaviour or contract.
 */
package welderex.hub;

public interface Marker3 {
}
