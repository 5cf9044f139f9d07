/*
 * Memberless abstract class that cannot be instantiated directly and carries no state.
 */
package welderex.hub;

public abstract class AbstractRenderMarker {}
