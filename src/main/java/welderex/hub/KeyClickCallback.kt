package welderex.hub

/**
 * A tap in the answer slots of the spelling page (layout_input_underline_item's click): the slot's
 * text and position, or "-0-" and -1 for the backspace cell at the end.
 */
fun interface KeyClickCallback {
    fun invoke(word: String?, pos: Int)
}
