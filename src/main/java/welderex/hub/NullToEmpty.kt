package welderex.hub

import android.text.Html

/**
 * Text helpers for words and queries: null-safe forms, markup removed for display and matching,
 * and the Chinese-character tests the dictionary screens use.
 */
object NullToEmpty {
    private val TAGS = Regex("<[^>]*>")

    /** The text itself, or "" for null. */
    @JvmStatic
    fun orEmpty(text: String?): String = text ?: ""

    @JvmStatic
    fun convert(text: String?): String = text ?: ""

    @JvmStatic
    fun of(text: String?): String = text ?: ""

    @JvmStatic
    fun format(text: String?): String = text ?: ""

    /** A word field as it is shown (null stays null). */
    @JvmStatic
    fun toDisplayText(text: String?): String? = text

    /** The bare word: markup tags and surrounding blanks removed (null stays null). */
    @JvmStatic
    fun normalize(text: String?): String? = text?.replace(TAGS, "")?.trim()

    /** The word with markup and entities resolved, as the text to search for in a page. */
    @JvmStatic
    fun toSearchText(text: String?): CharSequence = Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY)

    /** A query as looked up: blanks around it removed (null stays null). */
    @JvmStatic
    fun toPinyin(text: String?): String? = text?.trim()

    /** True when the text is not empty and every character is a Chinese (CJK) character. */
    @JvmStatic
    fun isChinese(text: String?): Boolean = text.isChinese()

    /** True when at least one character of the text is a Chinese (CJK) character. */
    @JvmStatic
    fun containsChinese(text: String?): Boolean = text != null && text.any { isChineseChar(it) }

    /**
     * True for punctuation and symbol characters (Chinese and Western); with [countSpace] a blank
     * counts as a symbol too.
     */
    @JvmStatic
    fun isSymbol(c: Char, countSpace: Boolean): Boolean {
        if (Character.isWhitespace(c)) return countSpace
        return when (Character.getType(c).toByte()) {
            Character.CONNECTOR_PUNCTUATION, Character.DASH_PUNCTUATION, Character.START_PUNCTUATION,
            Character.END_PUNCTUATION, Character.INITIAL_QUOTE_PUNCTUATION, Character.FINAL_QUOTE_PUNCTUATION,
            Character.OTHER_PUNCTUATION, Character.MATH_SYMBOL, Character.CURRENCY_SYMBOL,
            Character.MODIFIER_SYMBOL, Character.OTHER_SYMBOL -> true
            else -> false
        }
    }
}
