package welderex.hub

/** The lock every write of the search history tables holds, so inserts do not interleave. */
object SearchHistoryLock {
    @JvmField
    val lock = Any()
}
