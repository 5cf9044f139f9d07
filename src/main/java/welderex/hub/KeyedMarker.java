/*
 * Marker interface that adds no members to IndexedIterable.
 */
package welderex.hub;

public interface KeyedMarker extends IndexedIterable {
}
