package welderex.hub

/** Log tag of the collection DAO. */
object CollectionDao {
    private const val TAG_NAME = "CollectionDao"

    @JvmStatic
    fun getTag(): String = TAG_NAME

    @JvmStatic
    fun getLogTag(): String = TAG_NAME
}
