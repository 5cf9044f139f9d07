package welderex.hub

/** Log tag of the familiar-words DAO. */
object DaoFamiliarImpl {
    private const val TAG_NAME = "DaoFamiliarImpl"

    @JvmStatic
    fun getTag(): String = TAG_NAME
}
