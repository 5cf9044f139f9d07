package welderex.hub

/**
 * The one browsing-history DAO: HistoryDbUtils and the pages that change table_history lock on it,
 * so history reads and writes do not overlap.
 */
object HistoryDbUtilsHolder {
    @JvmField
    val instance: HistoryDao = HistoryDao()
}
