package welderex.hub

/** Character classes for line wrapping of Chinese text. */
object TextCharUtils {

    /** Half-width punctuation that must not start a line. */
    private const val HALF_WIDTH_HEAD = ",.;:?!)]}>%'\""

    /** Full-width punctuation that must not start a line. */
    private const val FULL_WIDTH_HEAD = "，。、；：？！）》」』】〕〉”’…—·～％"

    /**
     * Whether [c] may not stand at the head of a line (closing brackets, stops, commas...).
     * The full-width (Chinese) marks count only when [fullWidth] is true.
     */
    @JvmStatic
    fun isLineHeadChar(c: Char, fullWidth: Boolean): Boolean {
        if (HALF_WIDTH_HEAD.indexOf(c) >= 0) return true
        return fullWidth && FULL_WIDTH_HEAD.indexOf(c) >= 0
    }

    /** Whether a line may break after [s]: a Chinese character, letter or digit. */
    @JvmStatic
    fun isBreakableChar(s: String?): Boolean {
        if (s.isNullOrEmpty()) return false
        val cp = s.codePointAt(0)
        return Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN || Character.isLetterOrDigit(cp)
    }
}
