package welderex.hub

/** Log tag of the dictionary update code. */
object DictLogTag {
    private const val TAG_NAME = "DictLogTag"

    @JvmStatic
    fun get(): String = TAG_NAME
}
