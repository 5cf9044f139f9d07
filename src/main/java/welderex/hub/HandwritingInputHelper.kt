package welderex.hub

/** Where the handwriting panel's backspace goes ([undo]: the character before the cursor). */
interface HandwritingInputHelper {
    fun undo()
}
