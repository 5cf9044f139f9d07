package welderex.hub;

/**
 * Interface declaring no methods, so implementing it requires no code.
 */
public interface EventTagMarker {}
