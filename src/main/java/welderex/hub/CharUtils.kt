package welderex.hub

/** First and last characters of texts, and what counts as white space in them. */
object CharUtils {
    @JvmStatic
    fun firstChar(text: String?): Char? = if (text.isNullOrEmpty()) null else text[0]

    @JvmStatic
    fun lastChar(text: String?): Char? = if (text.isNullOrEmpty()) null else text[text.length - 1]

    /** Java white space, no-break spaces and the ideographic (full-width) space. */
    @JvmStatic
    fun isWhitespace(c: Char): Boolean =
        Character.isWhitespace(c) || Character.isSpaceChar(c) || c == '\u3000'
}
