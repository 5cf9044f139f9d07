package welderex.hub

/**
 * The browsing history DAO (table_history): its shared instance is the lock that keeps reads and
 * writes of the history from overlapping.
 */
class HistoryDao {
    companion object {
        private const val TAG = "HistoryDao"

        @JvmStatic
        fun logTag(): String = TAG
    }
}
