package welderex.hub

/**
 * A page showing the word magnifier: it is shown, moved or hidden by [checkState] (1002 at the
 * touch point, 1003 for a key chosen in the page, 1004 to hide it) for entry [key].
 */
interface PointerChangeListener {
    fun showTopMagnifier(key: String?, checkState: Int, absoluteX: Float, absoluteY: Float)
}
