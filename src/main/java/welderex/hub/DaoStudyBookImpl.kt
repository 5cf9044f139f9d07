package welderex.hub

/** Log tag of the study-book DAO. */
object DaoStudyBookImpl {
    private const val TAG_NAME = "DaoStudyBookImpl"

    @JvmStatic
    fun getTag(): String = TAG_NAME
}
