package welderex.hub

/**
 * The 4-bit score of a dictation word (table_dictation_word_score_info.score): bit 3 read,
 * bit 2 recall, bit 1 oral, bit 0 the latest answer. [lock] serialises every read-modify-write
 * of these scores.
 */
object ScoreCodec {

    @JvmField
    val lock = Any()

    /** The score of the four parts (each 0 or 1), e.g. (1, 0, 1, 1) -> 0b1011 = 11. */
    @JvmStatic
    fun encodeScore(read: Int, recall: Int, oral: Int, last: Int): Int =
        ((read and 1) shl 3) or ((recall and 1) shl 2) or ((oral and 1) shl 1) or (last and 1)

    /** Same as [encodeScore]. */
    @JvmStatic
    fun combine(read: Int, recall: Int, oral: Int, last: Int): Int = encodeScore(read, recall, oral, last)
}

/** The same score codec under the name the dictation result uses. */
typealias ScoreState = ScoreCodec
