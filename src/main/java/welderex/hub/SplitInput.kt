package welderex.hub

/**
 * The ranges of [input] between the delimiter matches that [getNextMatch] finds (it returns the
 * index and length of the next match from a start index, or null when there is none).
 */
class SplitInput(
    val input: CharSequence,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = SplitSequenceIterator(this)
}
