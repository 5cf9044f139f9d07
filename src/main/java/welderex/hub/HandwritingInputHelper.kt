package welderex.hub

/**
 * Where the handwriting panel's input goes: [undo] (backspace: the character before the cursor) and
 * [onCandidateSelected] (a recognised character the user chose).
 */
interface HandwritingInputHelper {
    fun undo()

    fun onCandidateSelected(candidate: String)
}
