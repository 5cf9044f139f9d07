package welderex.hub

/** Log tag of the dictionary database reads. */
object DictDbLogTag {
    private const val TAG_NAME = "DictDbLogTag"

    @JvmStatic
    fun tag(): String = TAG_NAME
}
