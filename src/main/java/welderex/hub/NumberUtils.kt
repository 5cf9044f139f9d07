package welderex.hub

/**
 * Lenient number parsing for values that arrive as text.
 */
object NumberUtils {
    /** The text as an Int, or 0 when it is null or not a whole number. */
    @JvmStatic
    fun toInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0
}
