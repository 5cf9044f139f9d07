package welderex.hub

/** A source that IterableWrapper iterates in its modes past 5. */
interface IterableSource {
  fun iterator(): Iterator<Any?>
}
