package welderex.hub;

/**
 * Marks the Kotlin-mapped ranges and iterators (LongRange, ConfigurableIterator); KeyedMarker extends it.
 */
public interface IndexedIterable {
}
