package welderex.hub

/** Log tag of the study-home book items. */
object BookItemLog {
    private const val TAG_NAME = "BookItemLog"
}
