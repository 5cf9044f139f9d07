package welderex.hub

/**
 * Whether a uwid belongs to the dictionary of a gtype (UwidGtypeFilter: the gtype's .dict lexicon
 * holds it), with the answers kept in EntryCache so a list of history rows is checked once.
 */
object EntryCacheUtils {

    @JvmStatic
    fun hasEntry(uwid: String, gtype: String): Boolean {
        val key = gtype + "_" + uwid
        synchronized(EntryCache.entries) {
            EntryCache.entries[key]?.let { return it }
        }
        val found = UwidGtypeFilter.matches(uwid, gtype)
        synchronized(EntryCache.entries) {
            EntryCache.entries[key] = found
        }
        return found
    }
}
