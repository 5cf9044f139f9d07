package welderex.hub

/**
 * Start of the database helpers: [prepare] stands where the shrinker left a class-initialisation
 * call before a database access; the app database opens itself on first use
 * ([DatabaseProvider]), so nothing is left to do.
 */
object DbBootstrap {
    @JvmStatic
    fun prepare() {
    }
}
