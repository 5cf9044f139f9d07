package welderex.hub

import java.util.NoSuchElementException

// Iterates the ranges of the input that lie between the delimiter matches found by a SplitInput
class SplitSequenceIterator(private val delimitersList: SplitInput) :
    Iterator<IntRange> {
    /**
     * Each item is computed lazily, once: hasNext or next computes it, and next resets the state
     * to -1.
     */
    private var nextState: Int =
        -1 // -1 for unknown, 0 for done, 1 for continue
    private var nextItem: IntRange? =
        null // null if needs evaluation, null if done
    private var currentStartIndex: Int =
        0.coerceIn(0, delimitersList.input.length)
    // -1 if done, otherwise current index in input to start search
    private var nextSearchIndex: Int = currentStartIndex

    private fun computeNext() {
        val input = delimitersList.input
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
        } else {
            // Reached only after a zero-length match at the end pushed the search one past the
            // input. The remainder is emitted, possibly empty, and iteration ends.
            if (nextSearchIndex > input.length) {
                // last round
                nextItem = IntRange(currentStartIndex, input.lastIndex)
                nextSearchIndex = -1
            } else {
                val nextDelimiterInfo = delimitersList.getNextMatch.invoke(input, nextSearchIndex)
                // The trailing part may be empty. For "a," the items are 0..0 and then 2..1.
                if (nextDelimiterInfo == null) {
                    // Reached end and the delimiter was not matched;
                    // Need to return the last trailing part as the last item
                    nextItem = IntRange(currentStartIndex, input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    //nextStartIndex 开始位置
                    //nextDelimiterInfo.second 长度
                    val nextStartIndex = nextDelimiterInfo.first
                    // For "a,b" with a "," match at 1 of length 1: the item is 0..0, the next
                    // start is 2, and the last item is 2..2.
                    val range = currentStartIndex until nextStartIndex
                    //更新开始位置
                    currentStartIndex = nextStartIndex + nextDelimiterInfo.second
                    // After a zero-length match the search moves one further, so the same empty
                    // match is not found forever. The start stays at the match.
                    nextSearchIndex = currentStartIndex + if (nextDelimiterInfo.second == 0) 1 else 0
                    nextItem = range
                }
            }
            nextState = 1
        }
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            computeNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            computeNext()
        if (nextState == 0)
            throw NoSuchElementException()
        // nextItem is always set whenever the state is 1.
        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }
}
