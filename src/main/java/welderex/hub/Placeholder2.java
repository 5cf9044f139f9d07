package welderex.hub;

/**
 * Empty interface with no methods, usable only as a type marker.
 */
public interface Placeholder2 {
}
