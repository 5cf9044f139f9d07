package welderex.hub

/**
 * Told which letter of a letter index bar the finger is on; screens that do not follow the
 * letter keep the default, which does nothing.
 */
interface OnTouchingLetterChangedListener {
    fun onTouchingLetterChanged(letter: String?) {}
}
