package welderex.hub

/**
 * Where the floating media player was last left on screen, shared by every activity so the
 * player reappears at the same place. Both coordinates start at 0, which means "no saved place".
 */
object StudyTag {

    /** Saved left edge of the floating player, in px. */
    @JvmStatic
    var x: Float = 0f

    /** Saved top edge of the floating player, in px. */
    @JvmStatic
    var y: Float = 0f

    @JvmStatic
    fun getInstance(): StudyTag = this
}
