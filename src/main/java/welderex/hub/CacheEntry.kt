package welderex.hub

/** A value held by a size-bounded cache, with the size it counts for. */
class CacheEntry<T>(val value: T, val size: Int)
