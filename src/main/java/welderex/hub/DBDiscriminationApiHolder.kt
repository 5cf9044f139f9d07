package welderex.hub

/** Log tag holder of the recognition-history database API. */
object DBDiscriminationApiHolder {
    private const val TAG_NAME = "DBDiscriminationApiHolder"
}
