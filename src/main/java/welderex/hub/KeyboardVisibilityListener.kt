package welderex.hub

/** Told when the soft keyboard opens (true) or closes (false). */
interface KeyboardVisibilityListener {
    fun onKeyboardVisibleChanged(visible: Boolean)
}
