package welderex.hub

/** Log tag holder of the recognition-history DAO. */
object DaoDiscriminationImplHolder {
    private const val TAG_NAME = "DaoDiscriminationImplHolder"
}
