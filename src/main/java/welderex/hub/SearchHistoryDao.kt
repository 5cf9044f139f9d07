package welderex.hub

/** The log tag of the search history DAO (DaoSearchHistory), for callers that log its failures. */
object SearchHistoryDao {

    private const val TAG = "DaoSearchHistoryImpl"

    @JvmStatic
    fun getTag(): String = TAG

    @JvmStatic
    fun getLogTag(): String = TAG
}
