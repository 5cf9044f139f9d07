package welderex.hub

/** Log tag of the clipboard-history DAO. */
object ClipBoardDaoImpl {
    private const val TAG_NAME = "ClipBoardDaoImpl"

    @JvmStatic
    fun getTag(): String = TAG_NAME
}
