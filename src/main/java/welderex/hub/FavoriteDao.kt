package welderex.hub

/** Log tag of the collection (favourites) DAO. */
object FavoriteDao {
    private const val TAG_NAME = "FavoriteDao"

    @JvmStatic
    fun getFavTag(): String = TAG_NAME
}
