/*
 * Empty interface with no methods, which can serve only as a type tag.
 */
package welderex.hub;

public interface BaseMarkerInterface {}
