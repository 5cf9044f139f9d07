package welderex.hub

/**
 * Answers already found to "does this uwid belong to the dictionary of this gtype", keyed by
 * gtype and uwid (see EntryCacheUtils.hasEntry).
 */
object EntryCache {

    @JvmField
    val entries: HashMap<String, Boolean> = HashMap()
}
