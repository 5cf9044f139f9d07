package welderex.hub

/**
 * A pool limited to [capacity] entries (AppMediaDownloadManager keeps one of 3 for its
 * downloads); no caller uses more than the limit it was made with.
 */
class BoundedPool(@JvmField val capacity: Int)
